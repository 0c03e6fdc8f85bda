/*
 * Lets Hilt inject PayPakCardActiveFragment from the fragment component; @OriginatingElement ties
 * this generated interface to the fragment for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.fragment.PayPakCardActiveFragment;

/**
 * Hilt entry point that injects the fields of PayPakCardActiveFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = PayPakCardActiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayPakCardActiveFragment_GeneratedInjector {
  void injectPayPakCardActiveFragment(PayPakCardActiveFragment payPakCardActiveFragment);
}
