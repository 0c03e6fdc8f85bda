/*
 * Registers PaymentViewModel in Hilt's ViewModel map inside the ViewModelComponent, keyed by its
 * fully qualified class name.
 */
package team.opay.pay.pakistan.module.payment;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class PaymentViewModel_HiltModules$BindsModule {
    private PaymentViewModel_HiltModules$BindsModule() {}

    /**
     * The key must match the string that PaymentViewModel's KeyModule adds to the key set, because
     * both are looked up by class name.
     */
    @Binds
    @IntoMap
    @StringKey("team.opay.pay.pakistan.module.payment.PaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentViewModel vm);
}
