/*
 * Hilt finds this interface through InstallIn(ActivityComponent) and folds it into the activity
 * component. That component then implements the method below, for this interface and for its
 * parent alike.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.RechargePostSearchActivity;

/**
 * Hilt entry point that injects the fields of RechargePostSearchActivity; the activity component implements it.
 * It extends the name(s) that Hilt_RechargePostSearchActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = RechargePostSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RechargePostSearchActivity_GeneratedInjector extends RechargePostSearchActivityInjector {
  /**
   * Java merges this declaration with a parent method of the same signature, so the component
   * needs only one body.
   */
  void injectRechargePostSearchActivity(RechargePostSearchActivity rechargePostSearchActivity);
}
