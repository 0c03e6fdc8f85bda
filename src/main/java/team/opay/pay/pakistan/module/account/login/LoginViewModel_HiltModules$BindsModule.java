/*
 * Hilt module, installed in ViewModelComponent, that adds LoginViewModel to Hilt's view-model map
 * under its fully qualified class name.
 */
package team.opay.pay.pakistan.module.account.login;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class LoginViewModel_HiltModules$BindsModule {
  private LoginViewModel_HiltModules$BindsModule() {
  }

  /**
   * The string key has to match the name that the key module adds to the key set. Otherwise Hilt's
   * factory cannot find this view model.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.account.login.LoginViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(LoginViewModel vm);
}
