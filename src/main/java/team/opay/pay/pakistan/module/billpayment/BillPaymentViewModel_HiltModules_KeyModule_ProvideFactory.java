/*
 * Stateless Factory<String> for the BillPaymentViewModel key. get() and provide() both return the
 * module's constant after a non-null check. create() returns one shared instance held in
 * InstanceHolder.
 */
package team.opay.pay.pakistan.module.billpayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so INSTANCE is created once and reused by every
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check would throw if the module returned null, which a string literal never
    // does.
    return Preconditions.checkNotNullFromProvides(BillPaymentViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final BillPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
