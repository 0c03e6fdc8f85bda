/*
 * Hilt module in the activity-retained component that adds QuickPhoneViewModel's class name to the
 * Hilt view-model key set.
 */
package team.opay.pay.pakistan.module.rechargephone;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class QuickPhoneViewModel_HiltModules$KeyModule {
  private QuickPhoneViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must stay identical to the @StringKey in BindsModule.
    return "team.opay.pay.pakistan.module.rechargephone.QuickPhoneViewModel";
  }
}
