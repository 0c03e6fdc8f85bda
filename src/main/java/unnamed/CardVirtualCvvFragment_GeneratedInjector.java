/*
 * Declares the method through which the fragment component fills CardVirtualCvvFragment's injected
 * fields. @InstallIn(FragmentComponent.class) attaches it to the fragment component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.fragment.CardVirtualCvvFragment;

/**
 * Hilt entry point that injects the fields of CardVirtualCvvFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = CardVirtualCvvFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardVirtualCvvFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and writes each of its injected fields.
   */
  void injectCardVirtualCvvFragment(CardVirtualCvvFragment cardVirtualCvvFragment);
}
