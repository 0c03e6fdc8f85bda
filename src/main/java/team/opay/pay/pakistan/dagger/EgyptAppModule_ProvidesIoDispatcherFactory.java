/*
 * Supplies the IoDispatcher-qualified CoroutineDispatcher by delegating each request to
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
@QualifierMetadata("team.opay.pay.pakistan.dagger.IoDispatcher")
@DaggerGenerated
public final class EgyptAppModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        return providesIoDispatcher();
    }

    public static EgyptAppModule_ProvidesIoDispatcherFactory create() {
        // The factory holds no state, so all callers share one instance kept in InstanceHolder,
        // which is created when that class first loads.
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher providesIoDispatcher() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(EgyptAppModule.INSTANCE.providesIoDispatcher());
    }

    public static final class InstanceHolder {
        public static final EgyptAppModule_ProvidesIoDispatcherFactory INSTANCE = new EgyptAppModule_ProvidesIoDispatcherFactory();
    }
}
