/*
 * Builds HomeV2Repository objects for Dagger by pulling an ApiService from the stored provider and
 * passing it to the constructor. The static create method wraps a provider in this factory. The
 * static newInstance method builds a repository from a service that is already resolved.
 */
package team.opay.pay.pakistan.module.home.hometab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeV2Repository_Factory implements Factory<HomeV2Repository> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeV2Repository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeV2Repository get() {
    // Each call resolves the provider again and returns a new repository, because this factory
    // holds no instance of its own.
    return newInstance(apiServiceProvider.get());
  }

  public static HomeV2Repository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HomeV2Repository_Factory(apiServiceProvider);
  }

  public static HomeV2Repository newInstance(ApiService apiService) {
    return new HomeV2Repository(apiService);
  }
}
