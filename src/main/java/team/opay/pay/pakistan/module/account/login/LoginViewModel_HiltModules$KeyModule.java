/*
 * Hilt module, installed in ActivityRetainedComponent, that adds the LoginViewModel class name to
 * Hilt's set of view-model keys.
 */
package team.opay.pay.pakistan.module.account.login;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class LoginViewModel_HiltModules$KeyModule {
  private LoginViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This name must match the map key used in the binds module.
    return "team.opay.pay.pakistan.module.account.login.LoginViewModel";
  }
}
