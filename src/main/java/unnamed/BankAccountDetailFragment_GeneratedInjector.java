/*
 * @InstallIn places it on the fragment component; @OriginatingElement links it to
 * BankAccountDetailFragment.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.BankAccountDetailFragment;

/**
 * Hilt entry point that injects the fields of BankAccountDetailFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = BankAccountDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankAccountDetailFragment_GeneratedInjector {
  /**
   * The fragment passes itself in; its fields are set from the fragment scope, which also sees
   * activity and application bindings.
   */
  void injectBankAccountDetailFragment(BankAccountDetailFragment bankAccountDetailFragment);
}
