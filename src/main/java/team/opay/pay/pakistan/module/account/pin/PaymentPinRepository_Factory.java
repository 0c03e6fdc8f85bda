/*
 * Dagger factory that builds a PaymentPinRepository from an ApiService provider. get asks the
 * provider for an ApiService on every call and passes it to newInstance, which calls the
 * constructor directly; create is the static way to wrap a provider.
 */
package team.opay.pay.pakistan.module.account.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentPinRepository_Factory implements Factory<PaymentPinRepository> {
    private final Provider<ApiService> apiServiceProvider;

    @Override // javax.inject.Provider
    public PaymentPinRepository get() {
        // Every call makes a new repository and nothing is cached here, so any scoping is left to
        // whatever wraps this factory.
        return newInstance(apiServiceProvider.get());
    }

    public PaymentPinRepository_Factory(Provider<ApiService> provider) {
        this.apiServiceProvider = provider;
    }

    public static PaymentPinRepository_Factory create(Provider<ApiService> provider) {
        return new PaymentPinRepository_Factory(provider);
    }

    public static PaymentPinRepository newInstance(ApiService apiService) {
        return new PaymentPinRepository(apiService);
    }
}
