/*
 * Registers HomeV2ViewModel in Hilt's view-model map in ViewModelComponent, keyed by its fully
 * qualified class name, so the view model can be looked up by that string.
 */
package team.opay.pay.pakistan.module.home.hometab;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class HomeV2ViewModel_HiltModules$BindsModule {
  private HomeV2ViewModel_HiltModules$BindsModule() {
  }

  /**
   * This key is the same text that the matching key module returns, and that shared string ties
   * the two registrations together.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.home.hometab.HomeV2ViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(HomeV2ViewModel vm);
}
