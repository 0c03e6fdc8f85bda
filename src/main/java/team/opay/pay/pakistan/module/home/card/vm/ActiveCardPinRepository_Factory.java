/*
 * Dagger Factory that builds an ActiveCardPinRepository from an ApiService. get() pulls the
 * service from the stored provider on every call, create() wraps a provider in a factory, and
 * newInstance() builds straight from a service already in hand.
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
public final class ActiveCardPinRepository_Factory implements Factory<ActiveCardPinRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ActiveCardPinRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActiveCardPinRepository get() {
    // No scope is declared, so every get() constructs a new repository; whether the ApiService is
    // shared depends on its provider.
    return newInstance(apiServiceProvider.get());
  }

  public static ActiveCardPinRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ActiveCardPinRepository_Factory(apiServiceProvider);
  }

  public static ActiveCardPinRepository newInstance(ApiService apiService) {
    return new ActiveCardPinRepository(apiService);
  }
}
