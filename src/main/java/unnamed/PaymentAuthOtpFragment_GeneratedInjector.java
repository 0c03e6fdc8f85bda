/*
 * Lets Hilt inject PaymentAuthOtpFragment from the fragment component; @OriginatingElement ties
 * this generated interface to the fragment for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.payment.PaymentAuthOtpFragment;

/**
 * Hilt entry point that injects the fields of PaymentAuthOtpFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = PaymentAuthOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentAuthOtpFragment_GeneratedInjector {
  void injectPaymentAuthOtpFragment(PaymentAuthOtpFragment paymentAuthOtpFragment);
}
