/*
 * Binds MainViewModel into the map that Hilt's view-model factory reads. The binding lives in the
 * per-view-model component.
 */
package team.opay.pay.pakistan.module.home;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

/**
 * Adds the view model to Hilt's view-model map. The string key must equal the one KeyModule adds
 * to the key set.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class MainViewModel_HiltModules$BindsModule {
  // Private constructor: Dagger only reads the module's annotations and never creates an instance.
  private MainViewModel_HiltModules$BindsModule() {
  }

  // Dagger supplies the MainViewModel instance from its own binding and stores it as a ViewModel
  // under the class-name key.
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.home.MainViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(MainViewModel vm);
}
