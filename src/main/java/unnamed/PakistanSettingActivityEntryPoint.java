/*
 * Narrow view of the activity component that holds only the setting activity's injection method.
 */
package unnamed;

import team.opay.pay.pakistan.module.home.setting.PakistanSettingActivity;

/**
 * The name under which Hilt_PakistanSettingActivity reaches the injector of PakistanSettingActivity
 * in the activity component.
 * PakistanSettingActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface PakistanSettingActivityEntryPoint {
  /**
   * Implemented by the component through PakistanSettingActivity_GeneratedInjector.
   */
  void injectPakistanSettingActivity(PakistanSettingActivity pakistanSettingActivity);
}
