/*
 * Narrow view of the activity component that holds only the OTP activity's injection method.
 */
package unnamed;

import team.opay.pay.pakistan.module.payment.PaymentAuthOtpActivity;

/**
 * The name under which Hilt_PaymentAuthOtpActivity reaches the injector of PaymentAuthOtpActivity
 * in the activity component.
 * PaymentAuthOtpActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface PaymentAuthOtpComponent {
  /**
   * Implemented by the component through PaymentAuthOtpActivity_GeneratedInjector.
   */
  void injectPaymentAuthOtpActivity(PaymentAuthOtpActivity paymentAuthOtpActivity);
}
