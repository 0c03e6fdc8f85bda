/*
 * Makes Hilt's activity component able to inject SetPaymentPinActivity. @InstallIn adds this entry
 * point to that component, and Dagger writes the method body from the activity's @Inject members.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.pin.SetPaymentPinActivity;

/**
 * Hilt entry point that injects the fields of SetPaymentPinActivity; the activity component implements it.
 * It extends the name(s) that Hilt_SetPaymentPinActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = SetPaymentPinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetPaymentPinActivity_GeneratedInjector extends SetPaymentPinActivityComponent {
  /**
   * Matches the supertype's method exactly, so the component implements one method that answers
   * both the cast type and this entry point.
   */
  void injectSetPaymentPinActivity(SetPaymentPinActivity setPaymentPinActivity);
}
