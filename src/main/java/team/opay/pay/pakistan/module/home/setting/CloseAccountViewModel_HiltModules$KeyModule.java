/*
 * Adds the CloseAccountViewModel class name to the view model key set held in the
 * ActivityRetainedComponent, marking it as a view model the activity's factory may create; the
 * string matches the binds module's map key.
 */
package team.opay.pay.pakistan.module.home.setting;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class CloseAccountViewModel_HiltModules$KeyModule {
  private CloseAccountViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.home.setting.CloseAccountViewModel";
  }
}
