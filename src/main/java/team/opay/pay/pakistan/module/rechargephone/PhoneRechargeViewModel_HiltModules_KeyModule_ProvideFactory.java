/*
 * Dagger factory for the key-set string contributed by KeyModule; it holds no state, so one shared
 * instance serves all callers.
 */
package team.opay.pay.pakistan.module.rechargephone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhoneRechargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * InstanceHolder is a nested class, so INSTANCE is created on first use of create() and reused
   * afterwards.
   */
  public static PhoneRechargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(PhoneRechargeViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PhoneRechargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneRechargeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
