/*
 * Installs PaymentConfirmActivity's injector in the activity component; @OriginatingElement links
 * this generated interface to that activity for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.payment.PaymentConfirmActivity;

/**
 * Hilt entry point that injects the fields of PaymentConfirmActivity; the activity component implements it.
 * It extends the name(s) that Hilt_PaymentConfirmActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = PaymentConfirmActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentConfirmActivity_GeneratedInjector extends PaymentConfirmComponent {
  void injectPaymentConfirmActivity(PaymentConfirmActivity paymentConfirmActivity);
}
