/*
 * @InstallIn places this entry point on FragmentComponent, whose generated class implements
 * injectMeFragment.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.me.MeFragment;

/**
 * Hilt entry point that injects the fields of MeFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = MeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeFragment_GeneratedInjector {
  void injectMeFragment(MeFragment meFragment);
}
