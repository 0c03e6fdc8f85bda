/*
 * Dagger factory that builds a WalletBalanceViewModel from a WalletBalanceRepository provider.
 * get() resolves the repository and hands it to newInstance, which calls the constructor. create()
 * wraps a provider, and newInstance lets callers construct the ViewModel directly.
 */
package team.opay.pay.pakistan.module.balance.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletBalanceViewModel_Factory implements Factory<WalletBalanceViewModel> {
  private final Provider<WalletBalanceRepository> repositoryProvider;

  public WalletBalanceViewModel_Factory(Provider<WalletBalanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletBalanceViewModel get() {
    // Each call resolves the repository anew and returns a fresh ViewModel, so this factory holds
    // no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static WalletBalanceViewModel_Factory create(
      Provider<WalletBalanceRepository> repositoryProvider) {
    return new WalletBalanceViewModel_Factory(repositoryProvider);
  }

  public static WalletBalanceViewModel newInstance(WalletBalanceRepository repository) {
    return new WalletBalanceViewModel(repository);
  }
}
