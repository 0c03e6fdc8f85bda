/*
 * Dagger Factory that builds a CardInfoRepository from an ApiService. get() resolves the service
 * from the provider each time, create() wraps a provider, and newInstance() builds from a service
 * the caller already holds.
 */
package team.opay.pay.pakistan.module.home.card.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardInfoRepository_Factory implements Factory<CardInfoRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CardInfoRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CardInfoRepository get() {
    // No scope is declared, so each get() returns a new repository instance.
    return newInstance(apiServiceProvider.get());
  }

  public static CardInfoRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CardInfoRepository_Factory(apiServiceProvider);
  }

  public static CardInfoRepository newInstance(ApiService apiService) {
    return new CardInfoRepository(apiService);
  }
}
