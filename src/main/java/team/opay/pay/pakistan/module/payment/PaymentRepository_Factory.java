/*
 * Dagger factory for PaymentRepository. It holds an ApiService provider and builds the repository
 * either through get(), which resolves the provider, or through the static newInstance(), which
 * takes an ApiService directly.
 */
package team.opay.pay.pakistan.module.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
    private final Provider<ApiService> apiServiceProvider;

    public PaymentRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * The factory is unscoped: each call asks the provider for an ApiService and returns a new
     * repository.
     */
    @Override
    public PaymentRepository get() {
        return newInstance(apiServiceProvider.get());
    }

    public static PaymentRepository_Factory create(Provider<ApiService> apiServiceProvider) {
        return new PaymentRepository_Factory(apiServiceProvider);
    }

    /**
     * Builds the repository from an ApiService the caller already has, without going through the
     * provider.
     */
    public static PaymentRepository newInstance(ApiService apiService) {
        return new PaymentRepository(apiService);
    }
}
