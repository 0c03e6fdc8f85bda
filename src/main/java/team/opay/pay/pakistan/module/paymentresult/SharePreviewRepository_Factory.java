/*
 * Supplies SharePreviewRepository instances to the injection graph. Each get() builds a new
 * repository from an ApiService taken from the held provider at that moment.
 */
package team.opay.pay.pakistan.module.paymentresult;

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
public final class SharePreviewRepository_Factory implements Factory<SharePreviewRepository> {
    // A provider rather than an instance, so the ApiService is resolved on each get() and follows
    // whatever scope it is bound with.
    private final Provider<ApiService> apiServiceProvider;

    public SharePreviewRepository_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SharePreviewRepository get() {
        // Creates a new repository on every call. Any single-instance behavior must come from
        // scoping applied elsewhere.
        return newInstance(apiServiceProvider.get());
    }

    public static SharePreviewRepository_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new SharePreviewRepository_Factory(apiServiceProvider);
    }

    // Static path for callers that already hold an ApiService.
    public static SharePreviewRepository newInstance(ApiService apiService) {
        return new SharePreviewRepository(apiService);
    }
}
