/*
 * Declares the method through which the fragment component fills CardListFragment's injected
 * fields. @InstallIn(FragmentComponent.class) attaches it to the fragment component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.fragment.CardListFragment;

/**
 * Hilt entry point that injects the fields of CardListFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = CardListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardListFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and writes its injected fields.
   */
  void injectCardListFragment(CardListFragment cardListFragment);
}
