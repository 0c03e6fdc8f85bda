/*
 * Dagger factory that builds a BillPaymentViewModel from two providers, one for
 * BillPaymentRepository and one for HistoryRepository. get() resolves both and passes them to
 * newInstance, which calls the constructor in that order. create() wraps the providers, and
 * newInstance also lets callers construct the ViewModel directly.
 */
package team.opay.pay.pakistan.module.billpayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.HistoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillPaymentViewModel_Factory implements Factory<BillPaymentViewModel> {
  private final Provider<BillPaymentRepository> billRepositoryProvider;

  /**
   * Despite its name, this provider supplies a HistoryRepository, which becomes the ViewModel's
   * second constructor argument.
   */
  private final Provider<HistoryRepository> billSearchHistoryDaoProvider;

  public BillPaymentViewModel_Factory(Provider<BillPaymentRepository> billRepositoryProvider,
      Provider<HistoryRepository> billSearchHistoryDaoProvider) {
    this.billRepositoryProvider = billRepositoryProvider;
    this.billSearchHistoryDaoProvider = billSearchHistoryDaoProvider;
  }

  @Override
  public BillPaymentViewModel get() {
    // Both providers are queried on every call, the repository first, and each call returns a new
    // ViewModel.
    return newInstance(billRepositoryProvider.get(), billSearchHistoryDaoProvider.get());
  }

  public static BillPaymentViewModel_Factory create(
      Provider<BillPaymentRepository> billRepositoryProvider,
      Provider<HistoryRepository> billSearchHistoryDaoProvider) {
    return new BillPaymentViewModel_Factory(billRepositoryProvider, billSearchHistoryDaoProvider);
  }

  public static BillPaymentViewModel newInstance(BillPaymentRepository billRepository,
      HistoryRepository billSearchHistoryDao) {
    // The argument order must match the BillPaymentViewModel constructor, repository first and
    // history second.
    return new BillPaymentViewModel(billRepository, billSearchHistoryDao);
  }
}
