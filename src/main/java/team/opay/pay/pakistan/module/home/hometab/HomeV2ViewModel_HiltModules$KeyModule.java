/*
 * Adds HomeV2ViewModel's fully qualified class name to Hilt's view-model key set in
 * ActivityRetainedComponent.
 */
package team.opay.pay.pakistan.module.home.hometab;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HomeV2ViewModel_HiltModules$KeyModule {
  private HomeV2ViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This literal must stay identical to the binds module's map key, so moving or renaming the
    // class means editing both strings.
    return "team.opay.pay.pakistan.module.home.hometab.HomeV2ViewModel";
  }
}
