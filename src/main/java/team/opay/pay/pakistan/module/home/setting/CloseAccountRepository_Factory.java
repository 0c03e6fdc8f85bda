/*
 * Builds CloseAccountRepository instances for the dependency graph, taking an ApiService from its
 * provider on each get call and handing it to the repository constructor.
 */
package team.opay.pay.pakistan.module.home.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAccountRepository_Factory implements Factory<CloseAccountRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CloseAccountRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CloseAccountRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Only wraps the provider; no ApiService is fetched until get runs.
   */
  public static CloseAccountRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CloseAccountRepository_Factory(apiServiceProvider);
  }

  /**
   * Used by get, and callable directly when an ApiService is already at hand, skipping the
   * provider.
   */
  public static CloseAccountRepository newInstance(ApiService apiService) {
    return new CloseAccountRepository(apiService);
  }
}
