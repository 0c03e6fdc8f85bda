/*
 * Dagger factory that supplies the key string from
 * RechargePostViewModel_HiltModules$KeyModule.provide. It holds no state, so create hands out one
 * shared instance from InstanceHolder, and get just delegates to the static provide.
 */
package team.opay.pay.pakistan.module.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RechargePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a broken binding fails
    // right away instead of passing null on.
    return Preconditions.checkNotNullFromProvides(RechargePostViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * The nested holder creates the singleton only on first access to create, through JVM class
   * initialisation, with no locking.
   */
  public static final class InstanceHolder {
    public static final RechargePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargePostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
