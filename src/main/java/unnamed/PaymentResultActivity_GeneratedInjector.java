/*
 * Installs PaymentResultActivity's injector in the activity component; @OriginatingElement links
 * this generated interface to that activity for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.paymentresult.PaymentResultActivity;

/**
 * Hilt entry point that injects the fields of PaymentResultActivity; the activity component implements it.
 * It extends the name(s) that Hilt_PaymentResultActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = PaymentResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentResultActivity_GeneratedInjector extends PaymentResultActivityInjector {
  void injectPaymentResultActivity(PaymentResultActivity paymentResultActivity);
}
