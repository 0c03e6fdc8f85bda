/*
 * Dagger factory that builds a WalletBalanceRepository from an ApiService provider. get() asks the
 * provider for an ApiService and passes it to newInstance, which calls the constructor. create()
 * wraps a provider into a factory, and newInstance also lets callers build a repository directly.
 */
package team.opay.pay.pakistan.module.balance.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletBalanceRepository_Factory implements Factory<WalletBalanceRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public WalletBalanceRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalletBalanceRepository get() {
    // There is no caching, so every get() returns a new repository, and whether the ApiService is
    // shared depends on the provider's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static WalletBalanceRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WalletBalanceRepository_Factory(apiServiceProvider);
  }

  public static WalletBalanceRepository newInstance(ApiService apiService) {
    return new WalletBalanceRepository(apiService);
  }
}
