/*
 * Adapts the key module's provide method into a stateless Dagger Factory of String. Since there is
 * no per-instance state, create always returns the single shared instance, and get and provide
 * both return the BusinessConfigViewModel key string.
 */
package team.opay.pay.pakistan.module.addmoney.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BusinessConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusinessConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws when the module method returns null, which cannot happen with
   * the constant literal it returns.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BusinessConfigViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * INSTANCE is created once, lazily, when create first touches this holder class, and JVM class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final BusinessConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
