/*
 * Adds AATransferViewModel to the Hilt view-model map in ViewModelComponent, keyed by its fully
 * qualified class name, so a request for that class resolves to the instance built from its
 * injected constructor.
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class AATransferViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @HiltViewModelMap
  @StringKey("team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel")
  public abstract ViewModel binds(AATransferViewModel vm);

  private AATransferViewModel_HiltModules$BindsModule() {}
}
