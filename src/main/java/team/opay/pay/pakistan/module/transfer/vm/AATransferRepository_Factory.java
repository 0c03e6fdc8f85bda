/*
 * Builds AATransferRepository objects for the dependency graph by pulling an ApiService from the
 * held provider and passing it to the constructor. No scope is declared, so each get() returns a
 * new repository. The static create() and newInstance() methods let callers wire it by hand.
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AATransferRepository_Factory implements Factory<AATransferRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AATransferRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AATransferRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AATransferRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AATransferRepository_Factory(apiServiceProvider);
  }

  public static AATransferRepository newInstance(ApiService apiService) {
    return new AATransferRepository(apiService);
  }
}
