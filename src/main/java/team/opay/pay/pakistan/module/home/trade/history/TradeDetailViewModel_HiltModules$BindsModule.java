/*
 * Places TradeDetailViewModel into the ViewModel map under its fully qualified class name, so this
 * key string has to match the key module's value exactly for Hilt to find the binding.
 */
package team.opay.pay.pakistan.module.home.trade.history;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

/**
 * The Hilt module that binds TradeDetailViewModel into the ViewModel map of the ViewModelComponent.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class TradeDetailViewModel_HiltModules$BindsModule {
  /**
   * An abstract class with a private constructor cannot be instantiated; Dagger only reads the
   * binding below.
   */
  private TradeDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.home.trade.history.TradeDetailViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TradeDetailViewModel vm);
}
