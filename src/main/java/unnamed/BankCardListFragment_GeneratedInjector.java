/*
 * @InstallIn places it on the fragment component; @OriginatingElement links it to
 * BankCardListFragment.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.BankCardListFragment;

/**
 * Hilt entry point that injects the fields of BankCardListFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = BankCardListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankCardListFragment_GeneratedInjector {
  /**
   * The fragment passes itself in; its fields come from the fragment scope, which also sees
   * activity bindings.
   */
  void injectBankCardListFragment(BankCardListFragment bankCardListFragment);
}
