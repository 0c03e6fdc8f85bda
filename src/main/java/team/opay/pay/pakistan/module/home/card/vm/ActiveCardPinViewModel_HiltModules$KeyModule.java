/*
 * Adds the ActiveCardPinViewModel class name to Hilt's view-model key set in the
 * ActivityRetainedComponent, which marks it as a view model Hilt may build.
 */
package team.opay.pay.pakistan.module.home.card.vm;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ActiveCardPinViewModel_HiltModules$KeyModule {
  private ActiveCardPinViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the @StringKey on the binds module for this view model.
    return "team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel";
  }
}
