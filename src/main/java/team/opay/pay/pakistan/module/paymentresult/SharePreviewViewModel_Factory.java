/*
 * Supplies SharePreviewViewModel instances to the injection graph. Each one is built from a
 * SharePreviewRepository obtained from the held provider when get() is called.
 */
package team.opay.pay.pakistan.module.paymentresult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class SharePreviewViewModel_Factory implements Factory<SharePreviewViewModel> {
    // Kept as a provider so the repository is fetched lazily per get(), not fixed when the factory
    // is built.
    private final Provider<SharePreviewRepository> repositoryProvider;

    public SharePreviewViewModel_Factory(Provider<SharePreviewRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SharePreviewViewModel get() {
        // No caching here: every call constructs a fresh view model around whatever repository the
        // provider returns.
        return newInstance(repositoryProvider.get());
    }

    public static SharePreviewViewModel_Factory create(
            Provider<SharePreviewRepository> repositoryProvider) {
        return new SharePreviewViewModel_Factory(repositoryProvider);
    }

    // Direct construction for callers that already have a repository, bypassing the provider.
    public static SharePreviewViewModel newInstance(SharePreviewRepository repository) {
        return new SharePreviewViewModel(repository);
    }
}
