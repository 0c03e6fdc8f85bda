/*
 * Lets the activity-scoped Hilt component be cast to this interface and asked to inject one
 * PhoneAddOrEditActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.rechargephone.PhoneAddOrEditActivity;

/**
 * Hilt entry point that injects the fields of PhoneAddOrEditActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = PhoneAddOrEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhoneAddOrEditActivity_GeneratedInjector {
  /**
   * The component's implementation assigns the activity's injected members from its own bindings.
   */
  void injectPhoneAddOrEditActivity(PhoneAddOrEditActivity phoneAddOrEditActivity);
}
