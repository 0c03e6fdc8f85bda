/*
 * Declares the members-injection call for SetPaymentPinActivity, so the activity component can be
 * reached through this one-method type.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.pin.SetPaymentPinActivity;

/**
 * The name under which Hilt_SetPaymentPinActivity reaches the injector of SetPaymentPinActivity
 * in the activity component.
 * SetPaymentPinActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface SetPaymentPinActivityComponent {
  void injectSetPaymentPinActivity(SetPaymentPinActivity setPaymentPinActivity);
}
