/*
 * Puts ActiveCardPinViewModel into Hilt's view-model map in the ViewModelComponent, under its
 * fully qualified class name. The Hilt factory looks it up by that string.
 */
package team.opay.pay.pakistan.module.home.card.vm;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ActiveCardPinViewModel_HiltModules$BindsModule {
  private ActiveCardPinViewModel_HiltModules$BindsModule() {
  }

  /**
   * The string key must match the one the key module adds to the key set, or lookup by name fails.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ActiveCardPinViewModel vm);
}
