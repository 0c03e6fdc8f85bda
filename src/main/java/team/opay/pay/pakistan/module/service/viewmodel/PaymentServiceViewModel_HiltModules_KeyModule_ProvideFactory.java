/*
 * Exposes KeyModule.provide() as a Dagger Factory of String under the HiltViewModelMap.KeySet
 * qualifier, sharing one stateless instance.
 */
package team.opay.pay.pakistan.module.service.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory has no state, so the single holder instance serves every caller.
   */
  public static PaymentServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; the constant returned here passes it.
    return Preconditions.checkNotNullFromProvides(PaymentServiceViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PaymentServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
