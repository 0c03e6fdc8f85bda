/*
 * Supplies TransferHistoryViewModel objects, each wrapping a TransferHistoryRepository resolved
 * from the held provider.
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
public final class TransferHistoryViewModel_Factory implements Factory<TransferHistoryViewModel> {
  private final Provider<TransferHistoryRepository> transferHistoryRepositoryProvider;

  public TransferHistoryViewModel_Factory(
      Provider<TransferHistoryRepository> transferHistoryRepositoryProvider) {
    this.transferHistoryRepositoryProvider = transferHistoryRepositoryProvider;
  }

  @Override
  public TransferHistoryViewModel get() {
    // The provider is consulted on each call, so every get() creates a new view model with
    // whatever repository the provider hands back.
    return newInstance(transferHistoryRepositoryProvider.get());
  }

  public static TransferHistoryViewModel_Factory create(
      Provider<TransferHistoryRepository> transferHistoryRepositoryProvider) {
    return new TransferHistoryViewModel_Factory(transferHistoryRepositoryProvider);
  }

  public static TransferHistoryViewModel newInstance(
      TransferHistoryRepository transferHistoryRepository) {
    // Direct construction for callers that already hold the repository and need no provider
    // lookup.
    return new TransferHistoryViewModel(transferHistoryRepository);
  }
}
