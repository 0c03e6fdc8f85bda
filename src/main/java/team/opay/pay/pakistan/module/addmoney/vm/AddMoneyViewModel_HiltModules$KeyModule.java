/*
 * Contributes the AddMoneyViewModel class name to Hilt's ViewModel key set in the
 * ActivityRetainedComponent, marking it as a ViewModel Hilt may build.
 */
package team.opay.pay.pakistan.module.addmoney.vm;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class AddMoneyViewModel_HiltModules$KeyModule {
  private AddMoneyViewModel_HiltModules$KeyModule() {
  }

  /**
   * Returns the same literal used as the map key in the BindsModule, and the two strings must stay
   * identical.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel";
  }
}
