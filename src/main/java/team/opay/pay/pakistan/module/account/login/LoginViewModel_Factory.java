/*
 * Dagger factory for LoginViewModel. get takes a LoginRepository and a coroutine scope from their
 * providers on each call and passes them to the constructor. The qualifier metadata shows that the
 * scope is the one bound under ApplicationScope.
 */
package team.opay.pay.pakistan.module.account.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("team.opay.pay.pakistan.dagger.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are read on every call, and nothing is cached here.
    return newInstance(repositoryProvider.get(), scopeProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new LoginViewModel_Factory(repositoryProvider, scopeProvider);
  }

  // Builds the view model directly from the values given, for callers that do not use providers.
  public static LoginViewModel newInstance(LoginRepository repository, CoroutineScope scope) {
    return new LoginViewModel(repository, scope);
  }
}
