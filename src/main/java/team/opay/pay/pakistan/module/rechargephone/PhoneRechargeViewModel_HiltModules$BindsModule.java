/*
 * Hilt module in the view-model component that binds PhoneRechargeViewModel into the ViewModel map
 * under its fully qualified class name.
 */
package team.opay.pay.pakistan.module.rechargephone;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class PhoneRechargeViewModel_HiltModules$BindsModule {
  private PhoneRechargeViewModel_HiltModules$BindsModule() {
  }

  /**
   * This key must equal the string KeyModule contributes; the key set and the map are paired by
   * it.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.rechargephone.PhoneRechargeViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PhoneRechargeViewModel vm);
}
