/*
 * Adds PaymentConfirmViewModel's fully qualified class name to Hilt's ViewModel key set in the
 * ActivityRetainedComponent, which marks it as a Hilt-injected ViewModel.
 */
package team.opay.pay.pakistan.module.payment;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PaymentConfirmViewModel_HiltModules$KeyModule {
    private PaymentConfirmViewModel_HiltModules$KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel";
    }
}
