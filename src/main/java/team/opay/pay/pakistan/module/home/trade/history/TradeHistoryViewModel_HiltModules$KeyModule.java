package team.opay.pay.pakistan.module.home.trade.history;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * The Hilt module with the key for TradeHistoryViewModel, value is used by Hilt internally to request the
 * HiltViewModelFactory
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class TradeHistoryViewModel_HiltModules$KeyModule {
  /**
   * Not instantiated; only the static provider below is used.
   */
  private TradeHistoryViewModel_HiltModules$KeyModule() {
  }

  /**
   * Adds this view model's name to the key set. It must equal the BindsModule map key exactly.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.home.trade.history.TradeHistoryViewModel";
  }
}
