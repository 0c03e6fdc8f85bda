/*
 * Contributes the AATransferViewModel class name to the Hilt view-model key set in
 * ActivityRetainedComponent. The string repeats the binds module's StringKey exactly, so renaming
 * or moving the class means changing both.
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class AATransferViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel";
  }

  private AATransferViewModel_HiltModules$KeyModule() {}
}
