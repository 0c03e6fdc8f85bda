/*
 * Hilt module in the ActivityRetainedComponent that adds CustomerServiceViewModel's class name to
 * the HiltViewModelMap key set.
 */
package team.opay.pay.pakistan.module.customerservice;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class CustomerServiceViewModel_HiltModules$KeyModule {
  private CustomerServiceViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must stay identical to the StringKey used in the BindsModule.
    return "team.opay.pay.pakistan.module.customerservice.CustomerServiceViewModel";
  }
}
