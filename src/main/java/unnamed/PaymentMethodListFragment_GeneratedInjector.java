/*
 * Lets Hilt inject PaymentMethodListFragment from the fragment component; @OriginatingElement ties
 * this generated interface to the fragment for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.payment.fragment.PaymentMethodListFragment;

/**
 * Hilt entry point that injects the fields of PaymentMethodListFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = PaymentMethodListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentMethodListFragment_GeneratedInjector {
  void injectPaymentMethodListFragment(PaymentMethodListFragment paymentMethodListFragment);
}
