/*
 * Hilt module in ViewModelComponent that binds RechargePostViewModel into the ViewModel map. Its
 * string key is the view model's fully qualified class name, which must match the string that
 * KeyModule adds to the key set.
 */
package team.opay.pay.pakistan.module.recharge;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class RechargePostViewModel_HiltModules$BindsModule {
  private RechargePostViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.recharge.RechargePostViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(RechargePostViewModel vm);
}
