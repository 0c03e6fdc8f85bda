/*
 * Dagger factory for PaymentPinViewModel. get pulls one value from each of its two providers on
 * every call and hands them to newInstance, which calls the constructor with the repository first
 * and the coroutine scope second. Because this class caches nothing, every get yields a new view
 * model.
 */
package team.opay.pay.pakistan.module.account.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records ApplicationScope as a qualifier on one of the constructor's dependencies, so the scope
 * that is injected is the one bound under that qualifier.
 */
@DaggerGenerated
@QualifierMetadata("team.opay.pay.pakistan.dagger.ApplicationScope")
@ScopeMetadata
public final class PaymentPinViewModel_Factory implements Factory<PaymentPinViewModel> {
    private final Provider<PaymentPinRepository> paymentPinRepositoryProvider;
    private final Provider<CoroutineScope> scopeProvider;

    @Override // javax.inject.Provider
    public PaymentPinViewModel get() {
        return newInstance(this.paymentPinRepositoryProvider.get(), this.scopeProvider.get());
    }

    public PaymentPinViewModel_Factory(Provider<PaymentPinRepository> provider, Provider<CoroutineScope> provider2) {
        this.paymentPinRepositoryProvider = provider;
        this.scopeProvider = provider2;
    }

    public static PaymentPinViewModel_Factory create(Provider<PaymentPinRepository> provider, Provider<CoroutineScope> provider2) {
        return new PaymentPinViewModel_Factory(provider, provider2);
    }

    /**
     * The static form lets callers that already hold both dependencies build the view model
     * without going through providers.
     */
    public static PaymentPinViewModel newInstance(PaymentPinRepository paymentPinRepository, CoroutineScope coroutineScope) {
        return new PaymentPinViewModel(paymentPinRepository, coroutineScope);
    }
}
