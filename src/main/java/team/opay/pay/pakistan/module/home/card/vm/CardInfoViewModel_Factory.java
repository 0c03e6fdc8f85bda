/*
 * Dagger Factory that builds a CardInfoViewModel. get() fetches a CardInfoRepository from the
 * provider and passes it to newInstance. create() stores the provider without resolving it, so the
 * repository is only created when get() runs.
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
public final class CardInfoViewModel_Factory implements Factory<CardInfoViewModel> {
  private final Provider<CardInfoRepository> repositoryProvider;

  public CardInfoViewModel_Factory(Provider<CardInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardInfoViewModel get() {
    // Unscoped, so each call creates a new view model and fetches a repository again.
    return newInstance(repositoryProvider.get());
  }

  public static CardInfoViewModel_Factory create(
      Provider<CardInfoRepository> repositoryProvider) {
    return new CardInfoViewModel_Factory(repositoryProvider);
  }

  public static CardInfoViewModel newInstance(CardInfoRepository repository) {
    return new CardInfoViewModel(repository);
  }
}
