/*
 * Narrow view of the activity component that holds only the confirm activity's injection method.
 */
package unnamed;

import team.opay.pay.pakistan.module.payment.PaymentConfirmActivity;

/**
 * The name under which Hilt_PaymentConfirmActivity reaches the injector of PaymentConfirmActivity
 * in the activity component.
 * PaymentConfirmActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface PaymentConfirmComponent {
  /**
   * Implemented by the component through PaymentConfirmActivity_GeneratedInjector.
   */
  void injectPaymentConfirmActivity(PaymentConfirmActivity paymentConfirmActivity);
}
