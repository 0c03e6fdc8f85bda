/*
 * Supplies RechargePostRepository instances to the injection graph. Each get() constructs a new
 * repository from the ApiService the held provider returns at that time.
 */
package team.opay.pay.pakistan.module.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class RechargePostRepository_Factory implements Factory<RechargePostRepository> {
    // Stored as a provider so the ApiService is resolved per call and follows its own binding
    // scope.
    private final Provider<ApiService> apiServiceProvider;

    public RechargePostRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RechargePostRepository get() {
        // A fresh repository on every call. This factory does no caching of its own.
        return newInstance(apiServiceProvider.get());
    }

    // Static entry point that wraps a provider in a new factory.
    public static RechargePostRepository_Factory create(Provider<ApiService> apiServiceProvider) {
        return new RechargePostRepository_Factory(apiServiceProvider);
    }

    // Builds a repository directly from an ApiService the caller already has.
    public static RechargePostRepository newInstance(ApiService apiService) {
        return new RechargePostRepository(apiService);
    }
}
