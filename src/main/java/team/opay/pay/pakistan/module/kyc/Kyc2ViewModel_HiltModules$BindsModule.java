/*
 * Registers Kyc2ViewModel in the Hilt view-model map of each ViewModelComponent, so it can be
 * built when it is requested by its fully qualified class name.
 */
package team.opay.pay.pakistan.module.kyc;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class Kyc2ViewModel_HiltModules$BindsModule {
  private Kyc2ViewModel_HiltModules$BindsModule() {}

  /**
   * The string key must equal the class name that the matching key module adds to the key set,
   * because the map entry and the key are matched by that text.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.kyc.Kyc2ViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(Kyc2ViewModel vm);
}
