/*
 * Wraps the key module's provide method as a Dagger Factory of String. The factory holds no state,
 * so create always returns one shared instance, and get and provide both yield the
 * AddMoneyViewModel key string.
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
public final class AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method yields null, which a constant literal
   * here never does.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddMoneyViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE once, on the first create call, with class-loading guaranteeing
   * thread safety.
   */
  public static final class InstanceHolder {
    public static final AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
