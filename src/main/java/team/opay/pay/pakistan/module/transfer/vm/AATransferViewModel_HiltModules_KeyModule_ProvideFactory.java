/*
 * Exposes the key module's provide() as a Factory<String> so the key set is filled through the
 * same provider interface as other bindings. create() hands out one shared stateless instance, and
 * get() returns the class-name string.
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
public final class AATransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AATransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises NullPointerException here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(AATransferViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access, so the shared instance is built only when
   * create() first runs.
   */
  public static final class InstanceHolder {
    public static final AATransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AATransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
