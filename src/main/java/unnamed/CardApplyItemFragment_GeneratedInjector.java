/*
 * Declares the method through which the fragment component fills CardApplyItemFragment's injected
 * fields. @InstallIn(FragmentComponent.class) puts it on the fragment component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.fragment.CardApplyItemFragment;

/**
 * Hilt entry point that injects the fields of CardApplyItemFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = CardApplyItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardApplyItemFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and writes each of its injected fields.
   */
  void injectCardApplyItemFragment(CardApplyItemFragment cardApplyItemFragment);
}
