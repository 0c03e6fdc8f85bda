/*
 * Dagger factory that builds BillDataAsyncViewModel from a BillInfoDao, a HistoryRepository and a
 * BillPaymentRepository. The three providers are stored at construction and resolved only inside
 * get(), which passes them to newInstance in that order. No qualifier or scope metadata is
 * recorded, so each dependency is taken from its plain, unqualified binding.
 */
package team.opay.pay.pakistan.module.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.billpayment.BillPaymentRepository;

import unnamed.BillInfoDao;
import unnamed.HistoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillDataAsyncViewModel_Factory implements Factory<BillDataAsyncViewModel> {
  /**
   * Each field holds a provider, not an instance, so dependencies are resolved per get() call
   * rather than once when the factory is built.
   */
  private final Provider<BillInfoDao> billInfoDaoProvider;

  private final Provider<HistoryRepository> historyDaoProvider;

  private final Provider<BillPaymentRepository> billRepositoryProvider;

  public BillDataAsyncViewModel_Factory(Provider<BillInfoDao> billInfoDaoProvider,
      Provider<HistoryRepository> historyDaoProvider,
      Provider<BillPaymentRepository> billRepositoryProvider) {
    this.billInfoDaoProvider = billInfoDaoProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public BillDataAsyncViewModel get() {
    // Builds a new view model each call; the order bill info DAO, history, repository must match
    // newInstance and the constructor.
    return newInstance(billInfoDaoProvider.get(), historyDaoProvider.get(), billRepositoryProvider.get());
  }

  public static BillDataAsyncViewModel_Factory create(
      Provider<BillInfoDao> billInfoDaoProvider, Provider<HistoryRepository> historyDaoProvider,
      Provider<BillPaymentRepository> billRepositoryProvider) {
    return new BillDataAsyncViewModel_Factory(billInfoDaoProvider, historyDaoProvider, billRepositoryProvider);
  }

  /**
   * Static entry point so generated code can construct the view model from already-resolved values
   * without a factory object.
   */
  public static BillDataAsyncViewModel newInstance(BillInfoDao billInfoDao,
      HistoryRepository historyDao, BillPaymentRepository billRepository) {
    return new BillDataAsyncViewModel(billInfoDao, historyDao, billRepository);
  }
}
