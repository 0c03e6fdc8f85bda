/*
 * Supplies TransferToBankViewModel objects, each built with a TransferToBankRepository obtained
 * from the stored provider.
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
public final class TransferToBankViewModel_Factory implements Factory<TransferToBankViewModel> {
  private final Provider<TransferToBankRepository> transferToBankRepositoryProvider;

  public TransferToBankViewModel_Factory(
      Provider<TransferToBankRepository> transferToBankRepositoryProvider) {
    this.transferToBankRepositoryProvider = transferToBankRepositoryProvider;
  }

  @Override
  public TransferToBankViewModel get() {
    // Since the provider is resolved inside get(), each call creates a new view model paired with
    // whatever repository the provider returns then.
    return newInstance(transferToBankRepositoryProvider.get());
  }

  public static TransferToBankViewModel_Factory create(
      Provider<TransferToBankRepository> transferToBankRepositoryProvider) {
    return new TransferToBankViewModel_Factory(transferToBankRepositoryProvider);
  }

  public static TransferToBankViewModel newInstance(
      TransferToBankRepository transferToBankRepository) {
    // Constructs the view model directly from a repository, without going through the provider.
    return new TransferToBankViewModel(transferToBankRepository);
  }
}
