/*
 * Dagger factory that exposes the view-model key string. get and the static provide both return
 * KeyModule.provide() after a null check. create hands out a single shared instance, since the
 * factory holds no state.
 */
package team.opay.pay.pakistan.module.account.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PaymentPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    /**
     * INSTANCE is built once, when the JVM first loads this holder class, which is on the first
     * call to create.
     */
    public static final class InstanceHolder {
        public static final PaymentPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentPinViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static PaymentPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if the Provides method returns null; here it returns a string literal, so the
        // check always passes.
        return Preconditions.checkNotNullFromProvides(PaymentPinViewModel_HiltModules$KeyModule.provide());
    }
}
