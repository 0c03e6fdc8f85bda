/*
 * Dagger factory that builds AppConfigViewModel from an ApiService and a CoroutineScope. The
 * providers are stored at construction and only read when get() runs, which hands both values to
 * newInstance, the one place the constructor is called. The qualifier metadata records that one
 * dependency is bound under the ApplicationScope qualifier, so the scope here is the one bound
 * under that qualifier, not an arbitrary scope.
 */
package team.opay.pay.pakistan.module.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("team.opay.pay.pakistan.dagger.ApplicationScope")
@DaggerGenerated
public final class AppConfigViewModel_Factory implements Factory<AppConfigViewModel> {
  /**
   * Both providers are held unresolved so each get() reads them fresh rather than capturing values
   * when the factory is built.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AppConfigViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AppConfigViewModel get() {
    // Each call builds a new view model from whatever the two providers return at that moment;
    // argument order must match newInstance.
    return newInstance(apiServiceProvider.get(), scopeProvider.get());
  }

  public static AppConfigViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AppConfigViewModel_Factory(apiServiceProvider, scopeProvider);
  }

  /**
   * Static so generated code can build the view model directly from resolved values without
   * holding a factory instance.
   */
  public static AppConfigViewModel newInstance(ApiService apiService, CoroutineScope scope) {
    return new AppConfigViewModel(apiService, scope);
  }
}
