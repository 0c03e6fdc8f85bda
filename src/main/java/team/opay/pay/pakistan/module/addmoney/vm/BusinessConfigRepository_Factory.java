/*
 * Builds BusinessConfigRepository objects for Dagger. get pulls an ApiService from the stored
 * provider and passes it to newInstance, which calls the constructor. create just wraps a provider
 * in a new factory, and no repository is cached, so every get call constructs another one.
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
public final class BusinessConfigRepository_Factory implements Factory<BusinessConfigRepository> {
  /**
   * Looked up at each get call instead of at construction, so the ApiService binding is resolved
   * lazily.
   */
  private final Provider<ApiService> apiServiceProvider;

  public BusinessConfigRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BusinessConfigRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BusinessConfigRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new BusinessConfigRepository_Factory(apiServiceProvider);
  }

  public static BusinessConfigRepository newInstance(ApiService apiService) {
    return new BusinessConfigRepository(apiService);
  }
}
