/*
 * Hilt module in the ViewModelComponent that binds CustomerServiceViewModel into the Hilt
 * ViewModel map, keyed by its fully qualified class name.
 */
package team.opay.pay.pakistan.module.customerservice;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class CustomerServiceViewModel_HiltModules$BindsModule {
  /**
   * Private constructor: Dagger reads only the abstract binding and never instantiates the module.
   */
  private CustomerServiceViewModel_HiltModules$BindsModule() {
  }

  /**
   * The key string matches the one the KeyModule adds to the key set; the two are paired by this
   * exact text.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.customerservice.CustomerServiceViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CustomerServiceViewModel vm);
}
