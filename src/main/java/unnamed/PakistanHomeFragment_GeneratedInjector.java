/*
 * Lets Hilt inject PakistanHomeFragment from the fragment component; @OriginatingElement ties this
 * generated interface to the fragment for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.hometab.PakistanHomeFragment;

/**
 * Hilt entry point that injects the fields of PakistanHomeFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = PakistanHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PakistanHomeFragment_GeneratedInjector {
  void injectPakistanHomeFragment(PakistanHomeFragment pakistanHomeFragment);
}
