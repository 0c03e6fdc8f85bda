/*
 * Turns the key module's static provide() into a Factory<String> so the key set can be filled
 * through the same provider interface as other bindings. create() gives out one shared stateless
 * instance, and get() just calls provide().
 */
package team.opay.pay.pakistan.module.transfer.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module would raise NullPointerException here, keeping it out of the key set.
    return Preconditions.checkNotNullFromProvides(TransferHistoryViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * Lazy class initialisation creates the shared instance on the first create() call only.
   */
  public static final class InstanceHolder {
    public static final TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
