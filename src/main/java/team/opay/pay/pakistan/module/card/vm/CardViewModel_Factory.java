/*
 * Dagger factory that builds a CardViewModel from a CardRepository provider. Each get() call
 * fetches a repository from the provider and constructs a new view model through newInstance;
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
public final class CardViewModel_Factory implements Factory<CardViewModel> {
  private final Provider<CardRepository> repositoryProvider;

  public CardViewModel_Factory(Provider<CardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CardViewModel_Factory create(Provider<CardRepository> repositoryProvider) {
    return new CardViewModel_Factory(repositoryProvider);
  }

  /**
   * Also callable directly when the repository instance is already at hand.
   */
  public static CardViewModel newInstance(CardRepository repository) {
    return new CardViewModel(repository);
  }
}
