/*
 * Installs PakistanSettingActivity's injector in the activity component; @OriginatingElement links
 * this generated interface to that activity for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.setting.PakistanSettingActivity;

/**
 * Hilt entry point that injects the fields of PakistanSettingActivity; the activity component implements it.
 * It extends the name(s) that Hilt_PakistanSettingActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = PakistanSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PakistanSettingActivity_GeneratedInjector extends PakistanSettingActivityEntryPoint {
  void injectPakistanSettingActivity(PakistanSettingActivity pakistanSettingActivity);
}
