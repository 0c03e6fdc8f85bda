/*
 * Contributes the TransferHistoryViewModel class name to the Hilt view-model key set in
 * ActivityRetainedComponent. Because it must equal the binds module's StringKey character for
 * character, renaming or moving the class requires editing both strings.
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class TransferHistoryViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.transfer.vm.TransferHistoryViewModel";
  }

  private TransferHistoryViewModel_HiltModules$KeyModule() {}
}
