/*
 * Lets Hilt inject PakistanSettingFragment from the fragment component; @OriginatingElement ties
 * this generated interface to the fragment for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.setting.PakistanSettingFragment;

/**
 * Hilt entry point that injects the fields of PakistanSettingFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = PakistanSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PakistanSettingFragment_GeneratedInjector {
  void injectPakistanSettingFragment(PakistanSettingFragment pakistanSettingFragment);
}
