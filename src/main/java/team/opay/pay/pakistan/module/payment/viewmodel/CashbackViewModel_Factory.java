/*
 * Dagger factory for CashbackViewModel, built from a CashbackRepository provider; get() resolves
 * the repository through that provider, while newInstance() takes one directly.
 */
package team.opay.pay.pakistan.module.payment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashbackViewModel_Factory implements Factory<CashbackViewModel> {
  private final Provider<CashbackRepository> repositoryProvider;

  public CashbackViewModel_Factory(Provider<CashbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call fetches a repository from the provider and constructs a new view model; whether that
   * repository is shared depends on the provider's own binding.
   */
  @Override
  public CashbackViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CashbackViewModel_Factory create(
      Provider<CashbackRepository> repositoryProvider) {
    return new CashbackViewModel_Factory(repositoryProvider);
  }

  public static CashbackViewModel newInstance(CashbackRepository repository) {
    return new CashbackViewModel(repository);
  }
}
