/*
 * Hilt module, installed in the ViewModel component, that adds GenerateShortUrlViewModel to the
 * map of view models under its fully qualified class name. Hilt's view model factory uses that map
 * to build the instance when an activity or fragment asks for it.
 */
package team.opay.pay.pakistan.module.home.trade.history;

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
public abstract class GenerateShortUrlViewModel_HiltModules$BindsModule {
  /**
   * Private constructor, because the module only declares an abstract binding and is never
   * instantiated.
   */
  private GenerateShortUrlViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(GenerateShortUrlViewModel vm);
}
