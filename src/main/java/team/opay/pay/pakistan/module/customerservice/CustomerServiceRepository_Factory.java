/*
 * Dagger factory that builds a CustomerServiceRepository from an ApiService obtained through a
 * provider. get() resolves the provider and passes the result to newInstance, so every call
 * constructs a new repository; create() only stores the provider and builds nothing until get() is
 * called.
 */
package team.opay.pay.pakistan.module.customerservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerServiceRepository_Factory implements Factory<CustomerServiceRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CustomerServiceRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerServiceRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CustomerServiceRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CustomerServiceRepository_Factory(apiServiceProvider);
  }

  /**
   * Static entry for callers that already hold the ApiService and need no provider lookup.
   */
  public static CustomerServiceRepository newInstance(ApiService apiService) {
    return new CustomerServiceRepository(apiService);
  }
}
