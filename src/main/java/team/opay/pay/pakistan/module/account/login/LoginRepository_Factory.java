/*
 * Dagger factory that creates a LoginRepository from an ApiService. The ApiService is taken from
 * its provider each time get runs. create wraps a provider, and newInstance builds the repository
 * from a service the caller already has.
 */
package team.opay.pay.pakistan.module.account.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginRepository get() {
    // A new repository is built on each call. Any sharing depends on how the component wraps this
    // factory.
    return newInstance(apiServiceProvider.get());
  }

  public static LoginRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LoginRepository_Factory(apiServiceProvider);
  }

  public static LoginRepository newInstance(ApiService apiService) {
    return new LoginRepository(apiService);
  }
}
