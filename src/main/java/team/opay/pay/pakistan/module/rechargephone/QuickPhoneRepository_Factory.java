/*
 * Dagger factory that builds a QuickPhoneRepository around an ApiService taken from its provider.
 */
package team.opay.pay.pakistan.module.rechargephone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickPhoneRepository_Factory implements Factory<QuickPhoneRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public QuickPhoneRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Resolves the provider on each call, so each get() returns a new repository wrapping whatever
   * ApiService the provider supplies.
   */
  @Override
  public QuickPhoneRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static QuickPhoneRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new QuickPhoneRepository_Factory(apiServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold an ApiService.
   */
  public static QuickPhoneRepository newInstance(ApiService apiService) {
    return new QuickPhoneRepository(apiService);
  }
}
