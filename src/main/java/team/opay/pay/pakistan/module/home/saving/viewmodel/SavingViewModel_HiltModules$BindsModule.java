/*
 * Hilt module, installed in the view-model component, that puts SavingViewModel into the Hilt
 * view-model map under its fully qualified class name.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SavingViewModel_HiltModules$BindsModule {
  private SavingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SavingViewModel vm);
}
