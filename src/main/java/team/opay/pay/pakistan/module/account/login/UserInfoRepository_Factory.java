/*
 * Dagger factory that creates a UserInfoRepository from an ApiService. The ApiService is taken
 * from its provider each time get is called. create wraps a provider, and newInstance builds the
 * repository from a service the caller supplies.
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
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public UserInfoRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Each call builds a new repository, and this factory keeps no reference to the ones it
    // returns.
    return newInstance(apiServiceProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UserInfoRepository_Factory(apiServiceProvider);
  }

  public static UserInfoRepository newInstance(ApiService apiService) {
    return new UserInfoRepository(apiService);
  }
}
