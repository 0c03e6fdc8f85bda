/*
 * Supplies RewardViewModel objects by resolving a RewardRepository from the stored provider on
 * each get call and passing it to the constructor. The static create method wraps a provider, and
 * the static newInstance method builds the view model from a repository already in hand.
 */
package team.opay.pay.pakistan.module.home.reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public RewardViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RewardViewModel get() {
    // Each call builds a new view model around whatever repository the provider returns at that
    // moment.
    return newInstance(rewardRepositoryProvider.get());
  }

  public static RewardViewModel_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new RewardViewModel_Factory(rewardRepositoryProvider);
  }

  public static RewardViewModel newInstance(RewardRepository rewardRepository) {
    return new RewardViewModel(rewardRepository);
  }
}
