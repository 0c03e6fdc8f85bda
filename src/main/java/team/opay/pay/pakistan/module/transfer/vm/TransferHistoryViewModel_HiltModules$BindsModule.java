/*
 * Places TransferHistoryViewModel in the Hilt view-model map of ViewModelComponent under its fully
 * qualified class name, so asking for that class yields the instance built by its injected
 * constructor.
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
public abstract class TransferHistoryViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @HiltViewModelMap
  @StringKey("team.opay.pay.pakistan.module.transfer.vm.TransferHistoryViewModel")
  public abstract ViewModel binds(TransferHistoryViewModel vm);

  private TransferHistoryViewModel_HiltModules$BindsModule() {}
}
