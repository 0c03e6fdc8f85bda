/*
 * Dagger factory that builds an AccountViewModel from an AccountRepository provider. Each get()
 * call fetches a repository from the provider and constructs a new view model through newInstance;
 * create() only stores the provider.
 */
package team.opay.pay.pakistan.module.card.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountRepository> repositoryProvider) {
    return new AccountViewModel_Factory(repositoryProvider);
  }

  /**
   * Also callable directly when the repository instance is already at hand.
   */
  public static AccountViewModel newInstance(AccountRepository repository) {
    return new AccountViewModel(repository);
  }
}
