/*
 * Dagger factory that builds a CardRepository from an ApiService obtained through a provider.
 * get() resolves the provider and hands the result to newInstance, so every call constructs a new
 * repository; create() only stores the provider.
 */
package team.opay.pay.pakistan.module.card.vm;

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
    return newInstance(apiServiceProvider.get());
  }

  public static CardRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CardRepository_Factory(apiServiceProvider);
  }

  /**
   * Static entry for callers that already hold the ApiService and need no provider lookup.
   */
  public static CardRepository newInstance(ApiService apiService) {
    return new CardRepository(apiService);
  }
}
