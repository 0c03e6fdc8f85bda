/*
 * Narrow view of the activity component that holds only the result activity's injection method.
 */
package unnamed;

import team.opay.pay.pakistan.module.paymentresult.PaymentResultActivity;

/**
 * The name under which Hilt_PaymentResultActivity reaches the injector of PaymentResultActivity
 * in the activity component.
 * PaymentResultActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface PaymentResultActivityInjector {
  /**
   * Implemented by the component through PaymentResultActivity_GeneratedInjector.
   */
  void injectPaymentResultActivity(PaymentResultActivity paymentResultActivity);
}
