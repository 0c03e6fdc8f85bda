/*
 * Builds a Kyc2Repository from two providers, one for ApiService and one for LongTimeApiService.
 * create stores the providers once, and each get resolves both of them again. newInstance is the
 * direct constructor path for callers that already hold both services.
 */
package team.opay.pay.pakistan.module.kyc;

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
public final class Kyc2Repository_Factory implements Factory<Kyc2Repository> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the service that is passed as the constructor's second argument.
   */
  private final Provider<LongTimeApiService> uploadApiServiceProvider;

  public Kyc2Repository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LongTimeApiService> uploadApiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.uploadApiServiceProvider = uploadApiServiceProvider;
  }

  @Override
  public Kyc2Repository get() {
    // Both providers are called on every get, so whether the services are shared depends on their
    // own bindings. This factory adds no scope, since its scope metadata is empty.
    return newInstance(apiServiceProvider.get(), uploadApiServiceProvider.get());
  }

  public static Kyc2Repository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LongTimeApiService> uploadApiServiceProvider) {
    return new Kyc2Repository_Factory(apiServiceProvider, uploadApiServiceProvider);
  }

  public static Kyc2Repository newInstance(ApiService apiService,
      LongTimeApiService uploadApiService) {
    return new Kyc2Repository(apiService, uploadApiService);
  }
}
