/*
 * Dagger module in ActivityRetainedComponent that adds BillPaymentViewModel's fully qualified
 * class name to Hilt's key set of ViewModels.
 */
package team.opay.pay.pakistan.module.billpayment;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class BillPaymentViewModel_HiltModules$KeyModule {
  private BillPaymentViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This must match the @StringKey in the BindsModule exactly.
    return "team.opay.pay.pakistan.module.billpayment.BillPaymentViewModel";
  }
}
