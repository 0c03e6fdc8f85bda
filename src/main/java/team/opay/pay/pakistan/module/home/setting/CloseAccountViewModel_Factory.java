/*
 * Supplies CloseAccountViewModel instances by asking the repository provider for a
 * CloseAccountRepository on every get call and passing it to the view model constructor.
 */
package team.opay.pay.pakistan.module.home.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAccountViewModel_Factory implements Factory<CloseAccountViewModel> {
  private final Provider<CloseAccountRepository> repositoryProvider;

  public CloseAccountViewModel_Factory(Provider<CloseAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloseAccountViewModel get() {
    // The provider is queried on each call, so each view model gets whatever repository the
    // binding yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CloseAccountViewModel_Factory create(
      Provider<CloseAccountRepository> repositoryProvider) {
    return new CloseAccountViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips providers when a repository is already available.
   */
  public static CloseAccountViewModel newInstance(CloseAccountRepository repository) {
    return new CloseAccountViewModel(repository);
  }
}
