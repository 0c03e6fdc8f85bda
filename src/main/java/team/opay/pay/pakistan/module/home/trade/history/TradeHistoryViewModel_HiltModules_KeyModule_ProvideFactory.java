/*
 * Supplies the string key that marks TradeHistoryViewModel as Hilt-provided, through one shared
 * factory instance; get() and the static provide() both delegate to the key module and reject a
 * null result.
 */
package team.opay.pay.pakistan.module.home.trade.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // declared non-nullable.
    return Preconditions.checkNotNullFromProvides(TradeHistoryViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
