/*
 * Binds AddMoneyViewModel into Hilt's ViewModel map within the ViewModelComponent, keyed by its
 * fully qualified class name, so Hilt's ViewModel factory can create it on request.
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
public abstract class AddMoneyViewModel_HiltModules$BindsModule {
  private AddMoneyViewModel_HiltModules$BindsModule() {
  }

  /**
   * This key must equal the string the matching KeyModule puts into the key set, or Hilt cannot
   * pair the two and the ViewModel stays unreachable.
   */
  @Binds
  @HiltViewModelMap
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel")
  public abstract ViewModel binds(AddMoneyViewModel vm);
}
