/*
 * Builds AddMoneyViewModel objects for Dagger by asking the repository provider for an
 * AddMoneyRepository on each get call and handing it to newInstance. create and the constructor
 * only store the provider. No instance is kept, so two get calls give two separate ViewModels.
 */
package team.opay.pay.pakistan.module.addmoney.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMoneyViewModel_Factory implements Factory<AddMoneyViewModel> {
  /**
   * Queried at each get call rather than once, so the repository's own scoping decides whether it
   * is shared.
   */
  private final Provider<AddMoneyRepository> repositoryProvider;

  public AddMoneyViewModel_Factory(Provider<AddMoneyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMoneyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddMoneyViewModel_Factory create(Provider<AddMoneyRepository> repositoryProvider) {
    return new AddMoneyViewModel_Factory(repositoryProvider);
  }

  public static AddMoneyViewModel newInstance(AddMoneyRepository repository) {
    return new AddMoneyViewModel(repository);
  }
}
