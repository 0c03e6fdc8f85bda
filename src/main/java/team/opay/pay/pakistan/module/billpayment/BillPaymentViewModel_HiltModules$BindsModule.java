/*
 * Dagger module installed in ViewModelComponent that adds BillPaymentViewModel to Hilt's ViewModel
 * map, keyed by its fully qualified class name.
 */
package team.opay.pay.pakistan.module.billpayment;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class BillPaymentViewModel_HiltModules$BindsModule {
  private BillPaymentViewModel_HiltModules$BindsModule() {}

  /**
   * The key must equal the string in the KeyModule, or the map lookup for this ViewModel fails.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.billpayment.BillPaymentViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(BillPaymentViewModel vm);
}
