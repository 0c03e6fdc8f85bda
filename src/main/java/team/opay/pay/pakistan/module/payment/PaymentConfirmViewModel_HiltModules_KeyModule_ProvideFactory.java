/*
 * Supplies the PaymentConfirmViewModel key string to Dagger. Both get() and the static provide()
 * go through the KeyModule method with a null check, and create() hands out one shared factory
 * instance that holds no state.
 */
package team.opay.pay.pakistan.module.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PaymentConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws NullPointerException if the KeyModule method returns null, so null never enters the
     * key set.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PaymentConfirmViewModel_HiltModules$KeyModule.provide());
    }

    /**
     * This is a holder class: INSTANCE is built on the first access to InstanceHolder, such as
     * through create(), and every later call reuses it.
     */
    public static final class InstanceHolder {
        public static final PaymentConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
