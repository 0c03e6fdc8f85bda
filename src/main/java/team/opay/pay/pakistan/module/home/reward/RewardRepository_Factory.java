/*
 * Builds RewardRepository objects for Dagger by pulling an ApiService from the stored provider and
 * passing it to the constructor. The static create method wraps a provider in this factory. The
 * static newInstance method builds a repository from a service that is already resolved.
 */
package team.opay.pay.pakistan.module.home.reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardRepository_Factory implements Factory<RewardRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RewardRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RewardRepository get() {
    // Each call resolves the provider again and returns a new repository, because this factory
    // holds no instance of its own.
    return newInstance(apiServiceProvider.get());
  }

  public static RewardRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RewardRepository_Factory(apiServiceProvider);
  }

  public static RewardRepository newInstance(ApiService apiService) {
    return new RewardRepository(apiService);
  }
}
