/*
 * Puts CardInfoViewModel into Hilt's view-model map in the ViewModelComponent, under its fully
 * qualified class name, so the Hilt factory can find it by that string.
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
public abstract class CardInfoViewModel_HiltModules$BindsModule {
  private CardInfoViewModel_HiltModules$BindsModule() {
  }

  /**
   * This key has to match the string that the key module adds to the key set.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.home.card.vm.CardInfoViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CardInfoViewModel vm);
}
