/*
 * Adds the BusinessConfigViewModel class name to Hilt's ViewModel key set in the
 * ActivityRetainedComponent, declaring it a ViewModel Hilt is allowed to create.
 */
package team.opay.pay.pakistan.module.addmoney.vm;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class BusinessConfigViewModel_HiltModules$KeyModule {
  private BusinessConfigViewModel_HiltModules$KeyModule() {
  }

  /**
   * Returns the same literal that the BindsModule uses as its map key, so both must be changed
   * together.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel";
  }
}
