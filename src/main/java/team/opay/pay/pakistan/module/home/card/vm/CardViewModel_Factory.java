/*
 * Dagger Factory that builds a CardViewModel from two dependencies: a CardRepository and a
 * PaymentRepository. get() resolves both providers and hands them to newInstance in that order.
 * create() only stores the providers, so nothing is resolved until get().
 */
package team.opay.pay.pakistan.module.home.card.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import team.opay.pay.pakistan.module.payment.PaymentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardViewModel_Factory implements Factory<CardViewModel> {
  private final Provider<CardRepository> repositoryProvider;

  private final Provider<PaymentRepository> repositoryPaymentProvider;

  public CardViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<PaymentRepository> repositoryPaymentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryPaymentProvider = repositoryPaymentProvider;
  }

  @Override
  public CardViewModel get() {
    // The card repository is resolved before the payment repository, and their order matches the
    // CardViewModel constructor parameters. A new view model is built on every call.
    return newInstance(repositoryProvider.get(), repositoryPaymentProvider.get());
  }

  public static CardViewModel_Factory create(Provider<CardRepository> repositoryProvider,
      Provider<PaymentRepository> repositoryPaymentProvider) {
    return new CardViewModel_Factory(repositoryProvider, repositoryPaymentProvider);
  }

  /**
   * The argument order is significant: swapping the two providers in create() would not compile,
   * because the types differ.
   */
  public static CardViewModel newInstance(CardRepository repository,
      PaymentRepository repositoryPayment) {
    return new CardViewModel(repository, repositoryPayment);
  }
}
