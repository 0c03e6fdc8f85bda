/*
 * Adds the fully qualified name of SharePreviewViewModel to the view-model key set held in
 * ActivityRetainedComponent. That set marks which view models the injection-aware factory may
 * create.
 */
package team.opay.pay.pakistan.module.paymentresult;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class SharePreviewViewModel_HiltModules$KeyModule {
  private SharePreviewViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must match the map key declared in the binds module exactly, character for character.
    return "team.opay.pay.pakistan.module.paymentresult.SharePreviewViewModel";
  }
}
