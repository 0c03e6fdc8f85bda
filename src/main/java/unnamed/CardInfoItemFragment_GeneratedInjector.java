/*
 * Declares the method through which the fragment component fills CardInfoItemFragment's injected
 * fields. @InstallIn(FragmentComponent.class) puts it on the fragment component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.fragment.CardInfoItemFragment;

/**
 * Hilt entry point that injects the fields of CardInfoItemFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = CardInfoItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardInfoItemFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and writes each of its injected fields.
   */
  void injectCardInfoItemFragment(CardInfoItemFragment cardInfoItemFragment);
}
