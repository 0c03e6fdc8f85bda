/*
 * Registers RewardViewModel in Hilt's view-model map in ViewModelComponent, keyed by its fully
 * qualified class name, so the view model can be looked up by that string.
 */
package team.opay.pay.pakistan.module.home.reward;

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
public abstract class RewardViewModel_HiltModules$BindsModule {
  private RewardViewModel_HiltModules$BindsModule() {
  }

  /**
   * This key is the same text that the matching key module returns, and that shared string ties
   * the two registrations together.
   */
  @Binds
  @IntoMap
  @StringKey("team.opay.pay.pakistan.module.home.reward.RewardViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(RewardViewModel vm);
}
