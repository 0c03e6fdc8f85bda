/*
 * Hilt entry point installed in the fragment component; Hilt injects the dependencies of a
 * CardApplyFragment through its single method.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.fragment.CardApplyFragment;

@OriginatingElement(
    topLevelClass = CardApplyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardApplyFragmentEntryPoint {
  void injectCardApplyFragment(CardApplyFragment fragment);
}
