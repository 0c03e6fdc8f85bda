/*
 * Dagger factory that builds a GenerateShortUrlRepository around an ApiService. The component
 * keeps one factory made by create, and each get call resolves the service through the held
 * provider and hands it to newInstance. This factory applies no scoping of its own, so every get
 * call constructs a fresh repository.
 */
package team.opay.pay.pakistan.module.home.trade.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenerateShortUrlRepository_Factory implements Factory<GenerateShortUrlRepository> {
  /**
   * Asked for the service on each get call, not at construction, so the ApiService is resolved
   * lazily.
   */
  private final Provider<ApiService> apiServiceProvider;

  public GenerateShortUrlRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GenerateShortUrlRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GenerateShortUrlRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GenerateShortUrlRepository_Factory(apiServiceProvider);
  }

  /**
   * Lets callers that already hold an ApiService build the repository without a provider.
   */
  public static GenerateShortUrlRepository newInstance(ApiService apiService) {
    return new GenerateShortUrlRepository(apiService);
  }
}
