/*
 * @InstallIn places it on the fragment component; @OriginatingElement links it to
 * BankCardDetailFragment.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.BankCardDetailFragment;

/**
 * Hilt entry point that injects the fields of BankCardDetailFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = BankCardDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankCardDetailFragment_GeneratedInjector {
  /**
   * The fragment passes itself in; its fields come from the fragment scope, which also sees
   * activity and application bindings.
   */
  void injectBankCardDetailFragment(BankCardDetailFragment bankCardDetailFragment);
}
