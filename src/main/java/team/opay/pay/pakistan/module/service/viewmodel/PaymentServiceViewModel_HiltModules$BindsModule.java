/*
 * Binds PaymentServiceViewModel into Hilt's view model map in the ViewModelComponent, keyed by its
 * class name, so Hilt's view model factory can create it through Dagger.
 */
package team.opay.pay.pakistan.module.service.viewmodel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class PaymentServiceViewModel_HiltModules$BindsModule {
  private PaymentServiceViewModel_HiltModules$BindsModule() {
  }

  /**
   * The key string matches the one KeyModule adds to the key set.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.service.viewmodel.PaymentServiceViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PaymentServiceViewModel vm);
}
