/*
 * Dagger Factory that builds a CardRepository from an ApiService. get() pulls the service from the
 * provider on each call, create() wraps a provider, and newInstance() builds from a given service.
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
public final class CardRepository_Factory implements Factory<CardRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CardRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CardRepository get() {
    // Unscoped, so each get() constructs a distinct repository.
    return newInstance(apiServiceProvider.get());
  }

  public static CardRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CardRepository_Factory(apiServiceProvider);
  }

  public static CardRepository newInstance(ApiService apiService) {
    return new CardRepository(apiService);
  }
}
