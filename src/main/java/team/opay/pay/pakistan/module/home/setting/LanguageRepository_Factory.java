/*
 * Creates LanguageRepository instances from two providers, an ApiService and a CoroutineScope,
 * fetching both on every get call and passing them to the constructor in that order.
 */
package team.opay.pay.pakistan.module.home.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records the ApplicationScope qualifier used by a dependency of this binding.
 */
@ScopeMetadata
@QualifierMetadata("team.opay.pay.pakistan.dagger.ApplicationScope")
@DaggerGenerated
public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public LanguageRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LanguageRepository get() {
    // Both providers are called on each get, so each repository receives whatever instances their
    // bindings yield at that moment.
    return newInstance(apiServiceProvider.get(), scopeProvider.get());
  }

  public static LanguageRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new LanguageRepository_Factory(apiServiceProvider, scopeProvider);
  }

  /**
   * Argument order follows the LanguageRepository constructor: service first, scope second.
   */
  public static LanguageRepository newInstance(ApiService apiService, CoroutineScope scope) {
    return new LanguageRepository(apiService, scope);
  }
}
