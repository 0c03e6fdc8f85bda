/*
 * Exposes the key module's class-name string as a Dagger Factory. get delegates to the static
 * provide method, which calls the module method and rejects a null result. create returns one
 * shared instance held in a nested holder class.
 */
package team.opay.pay.pakistan.module.home.hometab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM loads the holder class only on first access, so the single instance is created
    // lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeV2ViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final HomeV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
