/*
 * @InstallIn places it on the activity component, and extending BillPaymentActivitySubcomponent
 * lets the component also be used as that type.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.billpayment.BillPaymentActivity;

/**
 * Hilt entry point that injects the fields of BillPaymentActivity; the activity component implements it.
 * It extends the name(s) that Hilt_BillPaymentActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = BillPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BillPaymentActivity_GeneratedInjector extends BillPaymentActivitySubcomponent {
  /**
   * This has the same signature as the method it extends, so one implementation serves calls made
   * through either interface.
   */
  void injectBillPaymentActivity(BillPaymentActivity billPaymentActivity);
}
