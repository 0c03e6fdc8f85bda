/*
 * Binds CloseAccountViewModel into the ViewModelComponent's view model map under its fully
 * qualified class name, so the view model factory can find it by that key.
 */
package team.opay.pay.pakistan.module.home.setting;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class CloseAccountViewModel_HiltModules$BindsModule {
  private CloseAccountViewModel_HiltModules$BindsModule() {
  }

  /**
   * This key matches the string the key module adds to the key set.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.home.setting.CloseAccountViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CloseAccountViewModel vm);
}
