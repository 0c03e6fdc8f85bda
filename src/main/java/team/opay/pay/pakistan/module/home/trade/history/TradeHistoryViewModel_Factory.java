/*
 * Builds TradeHistoryViewModel for Dagger from a repository provider; get() fetches a repository
 * on each call and newInstance passes it to the constructor, so the factory itself caches no
 * instances.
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
public final class TradeHistoryViewModel_Factory implements Factory<TradeHistoryViewModel> {
  private final Provider<TradeHistoryRepository> repositoryProvider;

  public TradeHistoryViewModel_Factory(Provider<TradeHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TradeHistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TradeHistoryViewModel_Factory create(
      Provider<TradeHistoryRepository> repositoryProvider) {
    return new TradeHistoryViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so code that already holds a repository can build the ViewModel without going through a
   * provider.
   */
  public static TradeHistoryViewModel newInstance(TradeHistoryRepository repository) {
    return new TradeHistoryViewModel(repository);
  }
}
