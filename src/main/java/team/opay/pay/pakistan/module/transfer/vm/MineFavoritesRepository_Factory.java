/*
 * Creates MineFavoritesRepository objects by resolving an ApiService from the stored provider and
 * passing it to the repository constructor. Since no scope is declared, each get() call produces a
 * separate repository. create() and newInstance() cover manual wiring with or without a provider.
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineFavoritesRepository_Factory implements Factory<MineFavoritesRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MineFavoritesRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MineFavoritesRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MineFavoritesRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MineFavoritesRepository_Factory(apiServiceProvider);
  }

  public static MineFavoritesRepository newInstance(ApiService apiService) {
    return new MineFavoritesRepository(apiService);
  }
}
