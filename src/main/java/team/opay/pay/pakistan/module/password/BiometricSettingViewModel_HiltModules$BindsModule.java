/*
 * Binds BiometricSettingViewModel into Hilt's view-model map inside the ViewModelComponent, keyed
 * by its fully qualified class name, so Hilt's view-model factory can look it up by that string.
 */
package team.opay.pay.pakistan.module.password;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

/**
 * An annotation processor generated file used internally by Hilt for
 * `BiometricSettingViewModel`.
 */
@InstallIn(ViewModelComponent.class)
@dagger.Module
public abstract class BiometricSettingViewModel_HiltModules$BindsModule {
  private BiometricSettingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @HiltViewModelMap
  @StringKey("team.opay.pay.pakistan.module.password.BiometricSettingViewModel")
  public abstract ViewModel binds(BiometricSettingViewModel vm);
}
