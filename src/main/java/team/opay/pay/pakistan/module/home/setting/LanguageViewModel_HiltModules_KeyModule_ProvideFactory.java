/*
 * Turns the key module's class-name string into a Factory, with a single stateless instance kept
 * in InstanceHolder.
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
public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's static field is initialised on first access, so every create call returns the
    // same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checked, because a provides method may not return null.
    return Preconditions.checkNotNullFromProvides(LanguageViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
