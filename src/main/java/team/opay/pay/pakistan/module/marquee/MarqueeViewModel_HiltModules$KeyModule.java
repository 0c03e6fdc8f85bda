/*
 * Adds MarqueeViewModel's class name to the Hilt view-model key set at activity-retained level,
 * marking it as a view model that Hilt may create.
 */
package team.opay.pay.pakistan.module.marquee;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class MarqueeViewModel_HiltModules$KeyModule {
  /**
   * Never instantiated; only the static provider is used.
   */
  private MarqueeViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "team.opay.pay.pakistan.module.marquee.MarqueeViewModel";
  }
}
