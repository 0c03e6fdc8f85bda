/*
 * Hilt module in the ViewModel component that puts PaymentPinViewModel into Hilt's view-model map
 * under its fully qualified class name, so that Hilt's factory can find it by that string.
 */
package team.opay.pay.pakistan.module.account.pin;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class PaymentPinViewModel_HiltModules$BindsModule {
    // Never instantiated; the only member is an abstract binding.
    private PaymentPinViewModel_HiltModules$BindsModule() {}

    // A Binds method reuses the existing PaymentPinViewModel binding instead of writing a
    // provider, and the HiltViewModelMap qualifier keeps this map apart from others.
    @Binds
    @StringKey("team.opay.pay.pakistan.module.account.pin.PaymentPinViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentPinViewModel paymentPinViewModel);
}
