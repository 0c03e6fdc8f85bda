/*
 * Supplies the MainDispatcher-qualified CoroutineDispatcher by delegating each request to
 * EgyptAppModule.INSTANCE, with no dependencies and no scope value.
 */
package team.opay.pay.pakistan.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("team.opay.pay.pakistan.dagger.MainDispatcher")
@DaggerGenerated
public final class EgyptAppModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        return providesMainDispatcher();
    }

    public static EgyptAppModule_ProvidesMainDispatcherFactory create() {
        // The factory holds no state, so all callers share one instance kept in InstanceHolder,
        // which is created when that class first loads.
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher providesMainDispatcher() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.providesMainDispatcher());
    }

    public static final class InstanceHolder {
        public static final EgyptAppModule_ProvidesMainDispatcherFactory INSTANCE = new EgyptAppModule_ProvidesMainDispatcherFactory();
    }
}
