/*
 * Installs PaymentAuthOtpActivity's injector in the activity component; @OriginatingElement links
 * this generated interface to that activity for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.payment.PaymentAuthOtpActivity;

/**
 * Hilt entry point that injects the fields of PaymentAuthOtpActivity; the activity component implements it.
 * It extends the name(s) that Hilt_PaymentAuthOtpActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = PaymentAuthOtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentAuthOtpActivity_GeneratedInjector extends PaymentAuthOtpComponent {
  void injectPaymentAuthOtpActivity(PaymentAuthOtpActivity paymentAuthOtpActivity);
}
