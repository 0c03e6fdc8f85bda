/*
 * Supplies RegisterViewModel's key-set string through Dagger's Factory interface. get() and the
 * static provide() both return the key module's string, which is null-checked. create() returns
 * one shared instance, since the factory has no state.
 */
package team.opay.pay.pakistan.module.account.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), so the instance and static paths return the same string.
    return provide();
  }

  public static RegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no fields, so one lazily loaded instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null, so a null key cannot enter the set.
    return Preconditions.checkNotNullFromProvides(RegisterViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * This holder class is loaded only the first time create() is called, which delays creating
   * INSTANCE until it is needed.
   */
  public static final class InstanceHolder {
    public static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
