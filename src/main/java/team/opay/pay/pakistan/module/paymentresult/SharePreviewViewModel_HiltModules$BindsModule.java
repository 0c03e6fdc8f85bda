/*
 * Puts SharePreviewViewModel into the view-model map of ViewModelComponent, keyed by its fully
 * qualified class name. This lets the view-model factory look it up and build it with injected
 * dependencies.
 */
package team.opay.pay.pakistan.module.paymentresult;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class SharePreviewViewModel_HiltModules$BindsModule {
  private SharePreviewViewModel_HiltModules$BindsModule() {
  }

  // The string key must equal the one the key module adds to the key set, or the map entry is
  // never matched.
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.paymentresult.SharePreviewViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SharePreviewViewModel vm);
}
