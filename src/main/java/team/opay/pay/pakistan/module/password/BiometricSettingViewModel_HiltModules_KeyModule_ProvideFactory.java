/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view-model class-name key, after checkNotNullFromProvides rejects a null result.
 */
package team.opay.pay.pakistan.module.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@ScopeMetadata
@DaggerGenerated
public final class BiometricSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BiometricSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module returned null, checkNotNullFromProvides would throw instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(BiometricSettingViewModel_HiltModules$KeyModule.provide());
  }

  // Holds one shared INSTANCE, made when InstanceHolder is first loaded, so create() returns the
  // same stateless factory on every call.
  public static final class InstanceHolder {
    public static final BiometricSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
