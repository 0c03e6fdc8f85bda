/*
 * Exposes the key module's provide method as a stateless Factory of the view-model key string. All
 * callers of create share one instance, kept in a holder class.
 */
package team.opay.pay.pakistan.module.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class Kyc1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Kyc1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null, so a null key never reaches the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Kyc1ViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * The holder loads only on the first create call, so the JVM's class initialization makes the
   * singleton lazy and thread-safe.
   */
  public static final class InstanceHolder {
    public static final Kyc1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Kyc1ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
