/*
 * Produces QrcodeTransferRepository objects by fetching an ApiService from its provider and
 * handing it to the repository constructor. No scope is declared, so every get() returns a new
 * repository. The static create() and newInstance() methods serve wiring with a provider or with a
 * ready ApiService.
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
public final class QrcodeTransferRepository_Factory implements Factory<QrcodeTransferRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public QrcodeTransferRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QrcodeTransferRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static QrcodeTransferRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new QrcodeTransferRepository_Factory(apiServiceProvider);
  }

  public static QrcodeTransferRepository newInstance(ApiService apiService) {
    return new QrcodeTransferRepository(apiService);
  }
}
