/*
 * Dagger factory that builds an AccountRepository from an ApiService obtained through a provider.
 * get() resolves the provider and passes the result to newInstance, so every call constructs a new
 * repository; create() only stores the provider and builds nothing yet.
 */
package team.opay.pay.pakistan.module.card.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AccountRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AccountRepository_Factory(apiServiceProvider);
  }

  /**
   * Static entry for callers that already hold the ApiService and need no provider lookup.
   */
  public static AccountRepository newInstance(ApiService apiService) {
    return new AccountRepository(apiService);
  }
}
