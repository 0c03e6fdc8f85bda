/*
 * Dagger factory that builds a TradeDetailViewModel from a TradeHistoryRepository. create wraps
 * the repository provider, and each get call pulls a repository from it and passes it to
 * newInstance, which calls the constructor. Every get call therefore returns a new view model, and
 * whether the repository is shared depends on the provider.
 */
package team.opay.pay.pakistan.module.home.trade.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeDetailViewModel_Factory implements Factory<TradeDetailViewModel> {
  private final Provider<TradeHistoryRepository> repositoryProvider;

  public TradeDetailViewModel_Factory(Provider<TradeHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TradeDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TradeDetailViewModel_Factory create(
      Provider<TradeHistoryRepository> repositoryProvider) {
    return new TradeDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly when a caller already has the repository in hand.
   */
  public static TradeDetailViewModel newInstance(TradeHistoryRepository repository) {
    return new TradeDetailViewModel(repository);
  }
}
