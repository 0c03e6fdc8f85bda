/*
 * Places LanguageViewModel into the ViewModelComponent's string-keyed view model map under its
 * fully qualified class name, letting the view model factory look it up by that key.
 */
package team.opay.pay.pakistan.module.home.setting;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class LanguageViewModel_HiltModules$BindsModule {
  private LanguageViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.home.setting.LanguageViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(LanguageViewModel vm);
}
