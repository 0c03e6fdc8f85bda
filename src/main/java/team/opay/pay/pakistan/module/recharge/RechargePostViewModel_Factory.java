/*
 * Dagger factory that builds RechargePostViewModel from two providers, one for
 * RechargePostRepository and one for BusinessConfigRepository. get reads one value from each
 * provider on every call and hands them to newInstance, so each call returns a new view model.
 * create is the static entry point that wraps the two providers into a factory.
 */
package team.opay.pay.pakistan.module.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RechargePostViewModel_Factory implements Factory<RechargePostViewModel> {
  private final Provider<RechargePostRepository> billRepositoryProvider;

  private final Provider<BusinessConfigRepository> cashBackRepositoryProvider;

  public RechargePostViewModel_Factory(Provider<RechargePostRepository> billRepositoryProvider,
      Provider<BusinessConfigRepository> cashBackRepositoryProvider) {
    this.billRepositoryProvider = billRepositoryProvider;
    this.cashBackRepositoryProvider = cashBackRepositoryProvider;
  }

  @Override
  public RechargePostViewModel get() {
    // Providers are resolved in constructor-argument order: the RechargePostRepository first, then
    // the BusinessConfigRepository.
    return newInstance(billRepositoryProvider.get(), cashBackRepositoryProvider.get());
  }

  public static RechargePostViewModel_Factory create(
      Provider<RechargePostRepository> billRepositoryProvider,
      Provider<BusinessConfigRepository> cashBackRepositoryProvider) {
    return new RechargePostViewModel_Factory(billRepositoryProvider, cashBackRepositoryProvider);
  }

  /**
   * Builds the view model directly from already resolved repositories, without going through the
   * providers.
   */
  public static RechargePostViewModel newInstance(RechargePostRepository billRepository,
      BusinessConfigRepository cashBackRepository) {
    return new RechargePostViewModel(billRepository, cashBackRepository);
  }
}
