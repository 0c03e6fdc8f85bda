/*
 * Builds RegisterRepository instances from two providers, an ApiService and a LongTimeApiService.
 * get() pulls one value from each provider and passes both to newInstance, which calls the
 * constructor. create() only wraps the providers; nothing is resolved until get() is called.
 */
package team.opay.pay.pakistan.module.account.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;
import unnamed.LongTimeApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  /**
   * Read on every get() call, so how often a new service is made depends on how this provider is
   * scoped.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LongTimeApiService> longTimeApiServiceProvider;

  public RegisterRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LongTimeApiService> longTimeApiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.longTimeApiServiceProvider = longTimeApiServiceProvider;
  }

  @Override
  public RegisterRepository get() {
    // No caching happens here. Each call asks both providers and builds a new repository.
    return newInstance(apiServiceProvider.get(), longTimeApiServiceProvider.get());
  }

  public static RegisterRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LongTimeApiService> longTimeApiServiceProvider) {
    return new RegisterRepository_Factory(apiServiceProvider, longTimeApiServiceProvider);
  }

  /**
   * Lets callers that already hold both services build a repository without going through any
   * providers.
   */
  public static RegisterRepository newInstance(ApiService apiService,
      LongTimeApiService longTimeApiService) {
    return new RegisterRepository(apiService, longTimeApiService);
  }
}
