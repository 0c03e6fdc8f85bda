/*
 * Narrow view of the activity component that holds only the service activity's injection method.
 */
package unnamed;

import team.opay.pay.pakistan.module.service.PaymentServiceActivity;

/**
 * The name under which Hilt_PaymentServiceActivity reaches the injector of PaymentServiceActivity
 * in the activity component.
 * PaymentServiceActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface PaymentServiceActivityEntryPoint {
  /**
   * Implemented by the component through PaymentServiceActivity_GeneratedInjector.
   */
  void injectPaymentServiceActivity(PaymentServiceActivity paymentServiceActivity);
}
