/*
 * Hilt module that adds the fully qualified name of GenerateShortUrlViewModel to the key set in
 * the activity-retained component, marking it as a view model Hilt may create.
 */
package team.opay.pay.pakistan.module.home.trade.history;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class GenerateShortUrlViewModel_HiltModules$KeyModule {
  private GenerateShortUrlViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the map key in the binds module, or the key set and the binding map will not line
    // up.
    return "team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlViewModel";
  }
}
