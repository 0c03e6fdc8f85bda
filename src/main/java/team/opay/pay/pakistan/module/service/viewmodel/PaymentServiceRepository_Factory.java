/*
 * Dagger factory that builds a PaymentServiceRepository from an ApiService provider. get()
 * resolves the ApiService at call time and passes it to newInstance, so each call returns a new
 * repository.
 */
package team.opay.pay.pakistan.module.service.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentServiceRepository_Factory implements Factory<PaymentServiceRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PaymentServiceRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentServiceRepository get() {
    // Whether the ApiService is shared depends on that provider's binding; the repository itself
    // is never cached here.
    return newInstance(apiServiceProvider.get());
  }

  public static PaymentServiceRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PaymentServiceRepository_Factory(apiServiceProvider);
  }

  public static PaymentServiceRepository newInstance(ApiService apiService) {
    return new PaymentServiceRepository(apiService);
  }
}
