/*
 * Entry point for RechargePostActivity in the activity-scoped component; extending
 * RechargePostActivityInjector gives the component both names for one inject method.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.RechargePostActivity;

/**
 * Hilt entry point that injects the fields of RechargePostActivity; the activity component implements it.
 * It extends the name(s) that Hilt_RechargePostActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = RechargePostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RechargePostActivity_GeneratedInjector extends RechargePostActivityInjector {
  /**
   * Same signature as the inherited method, so one implementation in the component satisfies both
   * interfaces.
   */
  void injectRechargePostActivity(RechargePostActivity rechargePostActivity);
}
