/*
 * Hilt merges every interface marked InstallIn(ActivityComponent) into the activity component, so
 * that component supplies the body of the method below. The interface adds nothing of its own
 * beyond that one declaration.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.RechargePostDetailActivity;

/**
 * Hilt entry point that injects the fields of RechargePostDetailActivity; the activity component implements it.
 * It extends the name(s) that Hilt_RechargePostDetailActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = RechargePostDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RechargePostDetailActivity_GeneratedInjector extends RechargePostDetailActivityInjector {
  /**
   * Has the same signature as any parent declaration, so one body in the component serves both
   * interfaces.
   */
  void injectRechargePostDetailActivity(RechargePostDetailActivity rechargePostDetailActivity);
}
