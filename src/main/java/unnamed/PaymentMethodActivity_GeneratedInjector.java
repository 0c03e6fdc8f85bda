/*
 * Installs PaymentMethodActivity's injector in the activity component; @OriginatingElement links
 * this generated interface to that activity for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.payment.PaymentMethodActivity;

/**
 * Hilt entry point that injects the fields of PaymentMethodActivity; the activity component implements it.
 * It extends the name(s) that Hilt_PaymentMethodActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = PaymentMethodActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentMethodActivity_GeneratedInjector extends PaymentMethodComponent {
  void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity);
}
