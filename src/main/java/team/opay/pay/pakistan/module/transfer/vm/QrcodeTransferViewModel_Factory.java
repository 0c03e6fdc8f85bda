/*
 * Supplies QrcodeTransferViewModel objects, each constructed with a QrcodeTransferRepository
 * resolved from the stored provider.
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrcodeTransferViewModel_Factory implements Factory<QrcodeTransferViewModel> {
  private final Provider<QrcodeTransferRepository> qrcodeTransferRepositoryProvider;

  public QrcodeTransferViewModel_Factory(
      Provider<QrcodeTransferRepository> qrcodeTransferRepositoryProvider) {
    this.qrcodeTransferRepositoryProvider = qrcodeTransferRepositoryProvider;
  }

  @Override
  public QrcodeTransferViewModel get() {
    // Resolving the provider inside get() rather than in the constructor means each call gets a
    // fresh view model and whatever repository the provider currently yields.
    return newInstance(qrcodeTransferRepositoryProvider.get());
  }

  public static QrcodeTransferViewModel_Factory create(
      Provider<QrcodeTransferRepository> qrcodeTransferRepositoryProvider) {
    return new QrcodeTransferViewModel_Factory(qrcodeTransferRepositoryProvider);
  }

  public static QrcodeTransferViewModel newInstance(
      QrcodeTransferRepository qrcodeTransferRepository) {
    // Builds the view model straight from a repository, bypassing the provider.
    return new QrcodeTransferViewModel(qrcodeTransferRepository);
  }
}
