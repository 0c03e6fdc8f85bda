/*
 * Registers RechargePackageViewModel's class name as an allowed view-model key, at the
 * activity-retained level rather than the view-model level where BindsModule lives.
 */
package team.opay.pay.pakistan.module.recharge.phone;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds this view model's key to the set Hilt checks before creating a view model. The string must
 * match BindsModule's map key.
 */
@Module
@InstallIn({ActivityRetainedComponent.class})
public final class RechargePackageViewModel_HiltModules$KeyModule {
  private RechargePackageViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must stay equal to the view model's fully qualified class name.
    return "team.opay.pay.pakistan.module.recharge.phone.RechargePackageViewModel";
  }
}
