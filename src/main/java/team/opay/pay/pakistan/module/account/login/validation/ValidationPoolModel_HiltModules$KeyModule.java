/*
 * Adds ValidationPoolModel's class name to Hilt's ViewModel key set in the activity-retained
 * component.
 */
package team.opay.pay.pakistan.module.account.login.validation;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationPoolModel_HiltModules$KeyModule {
  // Private, because Dagger uses only the static provide method and never builds the module.
  private ValidationPoolModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel";
  }
}
