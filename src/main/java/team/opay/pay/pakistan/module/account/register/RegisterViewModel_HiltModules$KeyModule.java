/*
 * Adds RegisterViewModel's fully qualified name to Hilt's view-model key set in
 * ActivityRetainedComponent. The set tells Hilt which view models it can create.
 */
package team.opay.pay.pakistan.module.account.register;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class RegisterViewModel_HiltModules$KeyModule {
  private RegisterViewModel_HiltModules$KeyModule() {
  }

  /**
   * Contributes a single string to the set. It must equal the StringKey used in the binds module.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.account.register.RegisterViewModel";
  }
}
