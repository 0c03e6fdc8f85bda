/*
 * Declares the method through which the fragment component fills CardApplyFragment's injected
 * fields. @InstallIn(FragmentComponent.class) attaches it to the fragment component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.fragment.CardApplyFragment;

/**
 * Hilt entry point that injects the fields of CardApplyFragment; the fragment component implements it.
 * It extends the name(s) that Hilt_CardApplyFragment casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = CardApplyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardApplyFragment_GeneratedInjector extends CardApplyFragmentEntryPoint {
  /**
   * Uses the same signature as CardApplyFragmentEntryPoint's method, so one implementation on the
   * component satisfies both interfaces.
   */
  void injectCardApplyFragment(CardApplyFragment cardApplyFragment);
}
