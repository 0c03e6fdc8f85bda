/*
 * Dagger factory for PaymentServiceViewModel: get() takes a PaymentServiceRepository from
 * homeRepositoryProvider and passes it to newInstance, which calls the view model constructor.
 */
package team.opay.pay.pakistan.module.service.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentServiceViewModel_Factory implements Factory<PaymentServiceViewModel> {
  private final Provider<PaymentServiceRepository> homeRepositoryProvider;

  public PaymentServiceViewModel_Factory(
      Provider<PaymentServiceRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public PaymentServiceViewModel get() {
    // No instance is kept, so every call constructs a new view model around whatever repository
    // the provider returns.
    return newInstance(homeRepositoryProvider.get());
  }

  public static PaymentServiceViewModel_Factory create(
      Provider<PaymentServiceRepository> homeRepositoryProvider) {
    return new PaymentServiceViewModel_Factory(homeRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from an already resolved repository without a factory
   * object.
   */
  public static PaymentServiceViewModel newInstance(PaymentServiceRepository homeRepository) {
    return new PaymentServiceViewModel(homeRepository);
  }
}
