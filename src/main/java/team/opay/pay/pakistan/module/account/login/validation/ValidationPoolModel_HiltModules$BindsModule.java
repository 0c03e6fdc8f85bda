/*
 * Binds ValidationPoolModel into Hilt's ViewModel map in the ViewModelComponent, keyed by its
 * fully qualified class name, so Hilt's factory can construct it.
 */
package team.opay.pay.pakistan.module.account.login.validation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ValidationPoolModel_HiltModules$BindsModule {
  private ValidationPoolModel_HiltModules$BindsModule() {
  }

  // This string key must match the one KeyModule contributes to the key set.
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ValidationPoolModel vm);
}
