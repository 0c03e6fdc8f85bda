/*
 * Exposes the key module's class-name string as a Factory, with one shared, stateless instance
 * held in InstanceHolder.
 */
package team.opay.pay.pakistan.module.home.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder's static field is set up on first access, so every create call returns the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The string is checked for null, since a provides method may not return null.
    return Preconditions.checkNotNullFromProvides(CloseAccountViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
