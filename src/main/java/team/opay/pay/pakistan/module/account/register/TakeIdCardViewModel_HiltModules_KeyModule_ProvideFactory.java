/*
 * Exposes TakeIdCardViewModel's key-set string as a Dagger Factory. get() and the static provide()
 * return the key module's string after a null check. create() always returns the same stateless
 * instance.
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
public final class TakeIdCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Calls the static provide() so both entry points produce the same string.
    return provide();
  }

  public static TakeIdCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses one instance because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(TakeIdCardViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created only when this class is first used, which happens in
   * create().
   */
  public static final class InstanceHolder {
    public static final TakeIdCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TakeIdCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
