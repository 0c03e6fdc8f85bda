/*
 * Builds BiometricRepository objects for Dagger. The factory keeps a Provider of ApiService, and
 * each get() call takes an ApiService from it and passes it to the static newInstance, which calls
 * the repository constructor.
 */
package team.opay.pay.pakistan.module.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricRepository_Factory implements Factory<BiometricRepository> {
  /**
   * The provider is queried only inside get(), so the ApiService is resolved each time a
   * repository is built, not when the factory is created.
   */
  private final Provider<ApiService> apiServiceProvider;

  public BiometricRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BiometricRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BiometricRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BiometricRepository_Factory(apiServiceProvider);
  }

  public static BiometricRepository newInstance(ApiService apiService) {
    return new BiometricRepository(apiService);
  }
}
