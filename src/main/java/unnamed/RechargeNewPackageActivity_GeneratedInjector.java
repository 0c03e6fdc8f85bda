/*
 * Lets the activity-scoped Hilt component be cast to this interface and asked to inject one
 * RechargeNewPackageActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.phone.RechargeNewPackageActivity;

/**
 * Hilt entry point that injects the fields of RechargeNewPackageActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = RechargeNewPackageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RechargeNewPackageActivity_GeneratedInjector {
  /**
   * The component's implementation assigns the activity's injected members from its own bindings.
   */
  void injectRechargeNewPackageActivity(RechargeNewPackageActivity rechargeNewPackageActivity);
}
