/*
 * Installed in FragmentComponent, which sits under the activity component. RewardsFragment can
 * thus receive bindings from the fragment, activity and application scopes.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.reward.RewardsFragment;

/**
 * Hilt entry point that injects the fields of RewardsFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = RewardsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardsFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields, which are unset until this call.
   */
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
