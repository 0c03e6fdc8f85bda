/*
 * Puts the MineFavoritesViewModel class name into the Hilt view-model key set in
 * ActivityRetainedComponent. It must stay identical to the binds module's StringKey, so renaming
 * or moving the class means updating both strings.
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class MineFavoritesViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel";
  }

  private MineFavoritesViewModel_HiltModules$KeyModule() {}
}
