/*
 * Builds TransferHistoryRepository objects by taking an ApiService from the stored provider and
 * passing it to the repository constructor. With no scope declared, each get() returns a distinct
 * repository. create() and newInstance() support wiring by provider or by a ready ApiService.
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
public final class TransferHistoryRepository_Factory implements Factory<TransferHistoryRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TransferHistoryRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TransferHistoryRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static TransferHistoryRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new TransferHistoryRepository_Factory(apiServiceProvider);
  }

  public static TransferHistoryRepository newInstance(ApiService apiService) {
    return new TransferHistoryRepository(apiService);
  }
}
