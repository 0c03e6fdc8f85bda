/*
 * Builds a MarqueeRepository from an ApiService provider. get resolves the service again on each
 * call and hands it to newInstance, which is the direct constructor path.
 */
package team.opay.pay.pakistan.module.marquee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarqueeRepository_Factory implements Factory<MarqueeRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MarqueeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MarqueeRepository get() {
    // No scope is added here, so a new repository is returned on every call.
    return newInstance(apiServiceProvider.get());
  }

  public static MarqueeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MarqueeRepository_Factory(apiServiceProvider);
  }

  public static MarqueeRepository newInstance(ApiService apiService) {
    return new MarqueeRepository(apiService);
  }
}
