/*
 * Dagger factory that builds PhoneRechargeViewModel from a recharge repository and two DAO
 * providers, either through an injected instance calling get() or through the static
 * create/newInstance pair.
 */
package team.opay.pay.pakistan.module.rechargephone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.recharge.RechargePostRepository;

import unnamed.BillerDao;
import unnamed.ProductDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneRechargeViewModel_Factory implements Factory<PhoneRechargeViewModel> {
  private final Provider<RechargePostRepository> rechargeRepositoryProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<BillerDao> billerDaoProvider;

  public PhoneRechargeViewModel_Factory(
      Provider<RechargePostRepository> rechargeRepositoryProvider,
      Provider<ProductDao> productDaoProvider, Provider<BillerDao> billerDaoProvider) {
    this.rechargeRepositoryProvider = rechargeRepositoryProvider;
    this.productDaoProvider = productDaoProvider;
    this.billerDaoProvider = billerDaoProvider;
  }

  /**
   * Resolves all three providers on every call, in constructor-argument order, and hands the
   * results to newInstance, so each get() yields a new view model.
   */
  @Override
  public PhoneRechargeViewModel get() {
    return newInstance(rechargeRepositoryProvider.get(), productDaoProvider.get(), billerDaoProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() is called.
   */
  public static PhoneRechargeViewModel_Factory create(
      Provider<RechargePostRepository> rechargeRepositoryProvider,
      Provider<ProductDao> productDaoProvider, Provider<BillerDao> billerDaoProvider) {
    return new PhoneRechargeViewModel_Factory(rechargeRepositoryProvider, productDaoProvider, billerDaoProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static PhoneRechargeViewModel newInstance(
      RechargePostRepository rechargeRepository, ProductDao productDao, BillerDao billerDao) {
    return new PhoneRechargeViewModel(rechargeRepository, productDao, billerDao);
  }
}
