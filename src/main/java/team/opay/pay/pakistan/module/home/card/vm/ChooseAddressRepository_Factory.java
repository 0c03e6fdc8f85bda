/*
 * Dagger Factory that builds a ChooseAddressRepository from an ApiService. get() resolves the
 * service from the stored provider on every call, create() wraps a provider, and newInstance()
 * builds from a service the caller supplies.
 */
package team.opay.pay.pakistan.module.home.card.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseAddressRepository_Factory implements Factory<ChooseAddressRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ChooseAddressRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChooseAddressRepository get() {
    // No scope is declared, so each get() returns a new repository; any sharing of ApiService
    // comes from its provider.
    return newInstance(apiServiceProvider.get());
  }

  public static ChooseAddressRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ChooseAddressRepository_Factory(apiServiceProvider);
  }

  public static ChooseAddressRepository newInstance(ApiService apiService) {
    return new ChooseAddressRepository(apiService);
  }
}
