/*
 * Dagger factory for CashbackRepository. It keeps an ApiService provider and builds the repository
 * either through get(), which resolves the provider, or through the static newInstance(), which
 * takes an ApiService directly.
 */
package team.opay.pay.pakistan.module.payment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashbackRepository_Factory implements Factory<CashbackRepository> {
    private final Provider<ApiService> apiServiceProvider;

    public CashbackRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * The factory is unscoped: each call fetches an ApiService from the provider and constructs a
     * new repository.
     */
    @Override
    public CashbackRepository get() {
        return newInstance(apiServiceProvider.get());
    }

    public static CashbackRepository_Factory create(Provider<ApiService> apiServiceProvider) {
        return new CashbackRepository_Factory(apiServiceProvider);
    }

    /**
     * Builds the repository from an ApiService the caller already has, without going through the
     * provider.
     */
    public static CashbackRepository newInstance(ApiService apiService) {
        return new CashbackRepository(apiService);
    }
}
