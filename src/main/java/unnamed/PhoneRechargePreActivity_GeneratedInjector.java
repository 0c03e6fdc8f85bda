/*
 * Lets the activity-scoped Hilt component be cast to this interface and asked to inject one
 * PhoneRechargePreActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.rechargephone.PhoneRechargePreActivity;

/**
 * Hilt entry point that injects the fields of PhoneRechargePreActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = PhoneRechargePreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhoneRechargePreActivity_GeneratedInjector {
  /**
   * The component's implementation assigns the activity's injected members from its own bindings.
   */
  void injectPhoneRechargePreActivity(PhoneRechargePreActivity phoneRechargePreActivity);
}
