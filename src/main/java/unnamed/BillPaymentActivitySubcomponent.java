/*
 * Declares only the injection method and has no Hilt annotations of its own.
 */
package unnamed;

import team.opay.pay.pakistan.module.billpayment.BillPaymentActivity;

/**
 * The name under which Hilt_BillPaymentActivity reaches the injector of BillPaymentActivity
 * in the activity component.
 * BillPaymentActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface BillPaymentActivitySubcomponent {
  /**
   * The activity component implements this through the injector interface that extends it.
   */
  void injectBillPaymentActivity(BillPaymentActivity billPaymentActivity);
}
