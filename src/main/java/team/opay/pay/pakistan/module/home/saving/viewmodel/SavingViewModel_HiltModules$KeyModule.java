/*
 * Hilt module, installed in the activity-retained component, that adds SavingViewModel's class
 * name to the Hilt view-model key set, marking that class as one Hilt builds.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class SavingViewModel_HiltModules$KeyModule {
  private SavingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {

    // Must match the map key in the binds module character for character.
    return "team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel";
  }
}
