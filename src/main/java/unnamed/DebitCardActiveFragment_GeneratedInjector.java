/*
 * A Hilt entry point installed in the fragment component, which therefore implements the method
 * below. Calling it with a DebitCardActiveFragment sets that fragment's injected fields.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.fragment.DebitCardActiveFragment;

/**
 * Hilt entry point that injects the fields of DebitCardActiveFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = DebitCardActiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DebitCardActiveFragment_GeneratedInjector {
  /**
   * The component's implementation assigns every injected field of the given fragment.
   */
  void injectDebitCardActiveFragment(DebitCardActiveFragment debitCardActiveFragment);
}
