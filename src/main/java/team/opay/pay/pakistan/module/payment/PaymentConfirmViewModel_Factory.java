/*
 * Creates PaymentConfirmViewModel for Dagger. get() pulls a PaymentConfirmRepository from the
 * stored Provider and hands it to newInstance, which calls the view model constructor.
 */
package team.opay.pay.pakistan.module.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmViewModel_Factory implements Factory<PaymentConfirmViewModel> {
  /**
   * The provider is read only inside get(), so every view model receives whatever repository the
   * provider yields at that moment.
   */
  private final Provider<PaymentConfirmRepository> repositoryProvider;

  public PaymentConfirmViewModel_Factory(Provider<PaymentConfirmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentConfirmViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider without calling it.
   */
  public static PaymentConfirmViewModel_Factory create(
      Provider<PaymentConfirmRepository> repositoryProvider) {
    return new PaymentConfirmViewModel_Factory(repositoryProvider);
  }

  public static PaymentConfirmViewModel newInstance(PaymentConfirmRepository repository) {
    return new PaymentConfirmViewModel(repository);
  }
}
