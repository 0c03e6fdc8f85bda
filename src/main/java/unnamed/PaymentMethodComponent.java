/*
 * Narrow view of the activity component that holds only the payment method activity's injection
 * method.
 */
package unnamed;

import team.opay.pay.pakistan.module.payment.PaymentMethodActivity;

/**
 * The name under which Hilt_PaymentMethodActivity reaches the injector of PaymentMethodActivity
 * in the activity component.
 * PaymentMethodActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface PaymentMethodComponent {
  /**
   * Implemented by the component through PaymentMethodActivity_GeneratedInjector.
   */
  void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity);
}
