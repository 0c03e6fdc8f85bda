/*
 * Binds TakeIdCardViewModel into Hilt's view-model map in ViewModelComponent. The map key is the
 * class's fully qualified name, which must match the string in its key module.
 */
package team.opay.pay.pakistan.module.account.register;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class TakeIdCardViewModel_HiltModules$BindsModule {
  private TakeIdCardViewModel_HiltModules$BindsModule() {
  }

  /**
   * The key string must equal the one provided by the key module. Otherwise Hilt's factory cannot
   * find this binding.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TakeIdCardViewModel vm);
}
