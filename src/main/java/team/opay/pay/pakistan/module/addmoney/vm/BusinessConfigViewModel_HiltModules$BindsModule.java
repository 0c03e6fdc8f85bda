/*
 * Binds BusinessConfigViewModel into Hilt's ViewModel map in the ViewModelComponent, keyed by its
 * fully qualified class name, so Hilt's ViewModel factory can construct it when asked.
 */
package team.opay.pay.pakistan.module.addmoney.vm;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class BusinessConfigViewModel_HiltModules$BindsModule {
  private BusinessConfigViewModel_HiltModules$BindsModule() {
  }

  /**
   * The key must match exactly the string that BusinessConfigViewModel's KeyModule contributes,
   * otherwise Hilt cannot locate this binding.
   */
  @Binds
  @HiltViewModelMap
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel")
  public abstract ViewModel binds(BusinessConfigViewModel vm);
}
