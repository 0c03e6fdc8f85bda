/*
 * Builds a Kyc2ViewModel from a Kyc2Repository and a CoroutineScope. The qualifier metadata
 * records that the scope is injected under ApplicationScope. get pulls both providers and then
 * calls newInstance.
 */
package team.opay.pay.pakistan.module.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("team.opay.pay.pakistan.dagger.ApplicationScope")
@DaggerGenerated
public final class Kyc2ViewModel_Factory implements Factory<Kyc2ViewModel> {
  private final Provider<Kyc2Repository> repositoryProvider;

  /**
   * Gives the ApplicationScope-qualified CoroutineScope, which is passed as the second constructor
   * argument.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public Kyc2ViewModel_Factory(Provider<Kyc2Repository> repositoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public Kyc2ViewModel get() {
    // A new view model is built on each call, with the repository and scope taken in constructor
    // order.
    return newInstance(repositoryProvider.get(), appScopeProvider.get());
  }

  public static Kyc2ViewModel_Factory create(Provider<Kyc2Repository> repositoryProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new Kyc2ViewModel_Factory(repositoryProvider, appScopeProvider);
  }

  public static Kyc2ViewModel newInstance(Kyc2Repository repository, CoroutineScope appScope) {
    return new Kyc2ViewModel(repository, appScope);
  }
}
