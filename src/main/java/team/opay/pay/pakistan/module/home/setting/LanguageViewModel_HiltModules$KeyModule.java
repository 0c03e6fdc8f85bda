/*
 * Adds the LanguageViewModel class name to the view model key set in the
 * ActivityRetainedComponent; the string matches the map key used by the binds module.
 */
package team.opay.pay.pakistan.module.home.setting;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class LanguageViewModel_HiltModules$KeyModule {
  private LanguageViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.home.setting.LanguageViewModel";
  }
}
