/*
 * Adds the QrcodeTransferViewModel class name to the Hilt view-model key set held in
 * ActivityRetainedComponent. The string mirrors the binds module's StringKey exactly, so both must
 * change together if the class is renamed or moved.
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class QrcodeTransferViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.transfer.vm.QrcodeTransferViewModel";
  }

  private QrcodeTransferViewModel_HiltModules$KeyModule() {}
}
