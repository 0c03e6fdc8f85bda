/*
 * Installs PaymentServiceActivity's injector in the activity component; @OriginatingElement links
 * this generated interface to that activity for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.service.PaymentServiceActivity;

/**
 * Hilt entry point that injects the fields of PaymentServiceActivity; the activity component implements it.
 * It extends the name(s) that Hilt_PaymentServiceActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = PaymentServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentServiceActivity_GeneratedInjector extends PaymentServiceActivityEntryPoint {
  void injectPaymentServiceActivity(PaymentServiceActivity paymentServiceActivity);
}
