/*
 * Creates TransferToBankRepository objects by resolving an ApiService from its provider and
 * handing it to the repository constructor. No scope is declared, so each get() yields a separate
 * repository. The static create() and newInstance() methods cover manual wiring with a provider or
 * a concrete ApiService.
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
public final class TransferToBankRepository_Factory implements Factory<TransferToBankRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TransferToBankRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TransferToBankRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static TransferToBankRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TransferToBankRepository_Factory(apiServiceProvider);
  }

  public static TransferToBankRepository newInstance(ApiService apiService) {
    return new TransferToBankRepository(apiService);
  }
}
