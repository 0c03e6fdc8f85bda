/*
 * Dagger Factory that builds an ActiveCardPinViewModel. Each get() asks the provider for an
 * ActiveCardPinRepository and hands it to newInstance. create() only stores the provider, so no
 * repository is resolved until get() is called.
 */
package team.opay.pay.pakistan.module.home.card.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveCardPinViewModel_Factory implements Factory<ActiveCardPinViewModel> {
  private final Provider<ActiveCardPinRepository> repositoryProvider;

  public ActiveCardPinViewModel_Factory(Provider<ActiveCardPinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActiveCardPinViewModel get() {
    // Unscoped, so each call yields a distinct view model and asks the provider for a repository
    // again.
    return newInstance(repositoryProvider.get());
  }

  public static ActiveCardPinViewModel_Factory create(
      Provider<ActiveCardPinRepository> repositoryProvider) {
    return new ActiveCardPinViewModel_Factory(repositoryProvider);
  }

  public static ActiveCardPinViewModel newInstance(ActiveCardPinRepository repository) {
    return new ActiveCardPinViewModel(repository);
  }
}
