/*
 * Builds MyQRCodeRepository objects for Dagger. get takes an ApiService from the stored provider
 * and gives it to newInstance, which calls the constructor. create only wraps a provider, and no
 * repository is retained, so each get call produces a new one.
 */
package team.opay.pay.pakistan.module.addmoney.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyQRCodeRepository_Factory implements Factory<MyQRCodeRepository> {
  /**
   * Resolved on every get call, not at factory construction, which keeps the ApiService lookup
   * lazy.
   */
  private final Provider<ApiService> apiServiceProvider;

  public MyQRCodeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyQRCodeRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MyQRCodeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MyQRCodeRepository_Factory(apiServiceProvider);
  }

  public static MyQRCodeRepository newInstance(ApiService apiService) {
    return new MyQRCodeRepository(apiService);
  }
}
