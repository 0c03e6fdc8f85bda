/*
 * Binds RegisterViewModel into Hilt's view-model map inside ViewModelComponent. The map key is the
 * class's fully qualified name, which is the same string that the key module puts into the key
 * set.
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
public abstract class RegisterViewModel_HiltModules$BindsModule {
  private RegisterViewModel_HiltModules$BindsModule() {
  }

  /**
   * The string key must match the key module's provided string exactly, or the view model cannot
   * be found in the map.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.account.register.RegisterViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(RegisterViewModel vm);
}
