/*
 * Dagger factory that builds a SavingRepository from an ApiService. create() wraps a provider, and
 * each get() call asks that provider afresh and returns a new repository, with no caching here.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingRepository_Factory implements Factory<SavingRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SavingRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SavingRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SavingRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SavingRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds directly from an ApiService the caller already holds, skipping the provider.
   */
  public static SavingRepository newInstance(ApiService apiService) {
    return new SavingRepository(apiService);
  }
}
