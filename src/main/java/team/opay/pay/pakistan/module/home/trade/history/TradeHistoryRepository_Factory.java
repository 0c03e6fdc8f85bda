/*
 * Builds TradeHistoryRepository for Dagger: create() wraps an ApiService provider, and each get()
 * pulls a service from it and hands it to newInstance, which calls the constructor directly.
 */
package team.opay.pay.pakistan.module.home.trade.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeHistoryRepository_Factory implements Factory<TradeHistoryRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TradeHistoryRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TradeHistoryRepository get() {
    // The provider is asked again on every call, so whether ApiService is shared is decided by
    // that provider, not here.
    return newInstance(apiServiceProvider.get());
  }

  public static TradeHistoryRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TradeHistoryRepository_Factory(apiServiceProvider);
  }

  public static TradeHistoryRepository newInstance(ApiService apiService) {
    return new TradeHistoryRepository(apiService);
  }
}
