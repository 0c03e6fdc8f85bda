/*
 * Adds the PaymentServiceViewModel class name to Hilt's view model key set in the
 * ActivityRetainedComponent.
 */
package team.opay.pay.pakistan.module.service.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class PaymentServiceViewModel_HiltModules$KeyModule {
  private PaymentServiceViewModel_HiltModules$KeyModule() {
  }

  /**
   * Returns the same string that BindsModule uses as its map key.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.service.viewmodel.PaymentServiceViewModel";
  }
}
