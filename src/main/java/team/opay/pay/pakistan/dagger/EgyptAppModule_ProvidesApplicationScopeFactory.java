/*
 * Builds the application-wide CoroutineScope by passing a dispatcher from the injected provider to
 * EgyptAppModule.INSTANCE.providesApplicationScope. The metadata marks the binding Singleton,
 * qualifies the scope as ApplicationScope, and qualifies its dispatcher dependency as
 * IoDispatcher.
 */
package team.opay.pay.pakistan.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
        "team.opay.pay.pakistan.dagger.ApplicationScope",
        "team.opay.pay.pakistan.dagger.IoDispatcher"
})
@DaggerGenerated
public final class EgyptAppModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
    // Read again on every get(), because the factory stores no scope of its own.
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    public EgyptAppModule_ProvidesApplicationScopeFactory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    @Override
    public CoroutineScope get() {
        // Each call asks the provider for a dispatcher and the module for a scope again, and
        // nothing is cached here.
        return providesApplicationScope(defaultDispatcherProvider.get());
    }

    public static EgyptAppModule_ProvidesApplicationScopeFactory create(
            Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        return new EgyptAppModule_ProvidesApplicationScopeFactory(defaultDispatcherProvider);
    }

    public static CoroutineScope providesApplicationScope(CoroutineDispatcher defaultDispatcher) {
        // If the module method returns null, checkNotNullFromProvides throws NullPointerException
        // so that null is never injected.
        return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.providesApplicationScope(defaultDispatcher));
    }
}
