/*
 * Builds AddMoneyRepository objects for Dagger's object graph. get fetches an ApiService from the
 * held provider and passes it to newInstance, which calls the constructor. create only wraps a
 * provider, and nothing is cached here, so each get call yields a new repository.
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
public final class AddMoneyRepository_Factory implements Factory<AddMoneyRepository> {
  /**
   * Read on every get call, not when the factory is constructed, so the ApiService is resolved
   * lazily.
   */
  private final Provider<ApiService> apiServiceProvider;

  public AddMoneyRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddMoneyRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AddMoneyRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AddMoneyRepository_Factory(apiServiceProvider);
  }

  public static AddMoneyRepository newInstance(ApiService apiService) {
    return new AddMoneyRepository(apiService);
  }
}
