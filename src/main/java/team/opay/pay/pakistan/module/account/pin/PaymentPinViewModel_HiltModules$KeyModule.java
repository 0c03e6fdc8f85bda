/*
 * Adds PaymentPinViewModel's class name to Hilt's set of view-model keys in the activity-retained
 * component. That set tells Hilt's factory which view models it should build itself.
 */
package team.opay.pay.pakistan.module.account.pin;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class PaymentPinViewModel_HiltModules$KeyModule {
    private PaymentPinViewModel_HiltModules$KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must match, character for character, the StringKey used for the map entry in the
        // BindsModule.
        return "team.opay.pay.pakistan.module.account.pin.PaymentPinViewModel";
    }
}
