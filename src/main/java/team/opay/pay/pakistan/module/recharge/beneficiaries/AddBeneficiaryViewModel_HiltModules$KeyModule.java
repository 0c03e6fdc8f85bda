/*
 * Hilt module in ActivityRetainedComponent that adds AddBeneficiaryViewModel's fully qualified
 * class name to the HiltViewModelMap key set. The string matches the map key used by the companion
 * BindsModule.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class AddBeneficiaryViewModel_HiltModules$KeyModule {
  private AddBeneficiaryViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiaryViewModel";
  }
}
