/*
 * Dagger factory that builds a BillPaymentRepository from an ApiService provider. get() resolves
 * the ApiService and passes it to newInstance, which calls the constructor. create() wraps a
 * provider, and newInstance lets callers construct the repository directly.
 */
package team.opay.pay.pakistan.module.billpayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillPaymentRepository_Factory implements Factory<BillPaymentRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BillPaymentRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BillPaymentRepository get() {
    // Nothing is cached, so each call creates a new repository, and whether the ApiService is
    // shared depends on the provider passed in.
    return newInstance(apiServiceProvider.get());
  }

  public static BillPaymentRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BillPaymentRepository_Factory(apiServiceProvider);
  }

  public static BillPaymentRepository newInstance(ApiService apiService) {
    return new BillPaymentRepository(apiService);
  }
}
