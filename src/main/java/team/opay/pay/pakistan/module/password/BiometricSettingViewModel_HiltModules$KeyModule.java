/*
 * Adds the fully qualified BiometricSettingViewModel class name to Hilt's view-model key set in
 * the ActivityRetainedComponent, which marks the class as one Hilt can create.
 */
package team.opay.pay.pakistan.module.password;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * An annotation processor generated file used internally by Hilt for
 * `BiometricSettingViewModel`.
 */
@InstallIn(ActivityRetainedComponent.class)
@dagger.Module
public final class BiometricSettingViewModel_HiltModules$KeyModule {
  /**
   * The private constructor keeps instances from being made, because the module is used only
   * through its static provide method.
   */
  private BiometricSettingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.password.BiometricSettingViewModel";
  }
}
