/*
 * Hilt module in the ViewModelComponent that binds CardViewModel into the Hilt ViewModel map,
 * keyed by its fully qualified class name.
 */
package team.opay.pay.pakistan.module.card.vm;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class CardViewModel_HiltModules$BindsModule {
  /**
   * Private constructor: Dagger reads only the abstract binding and never instantiates the module.
   */
  private CardViewModel_HiltModules$BindsModule() {
  }

  /**
   * The key string matches the one the KeyModule adds to the key set.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.card.vm.CardViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CardViewModel vm);
}
