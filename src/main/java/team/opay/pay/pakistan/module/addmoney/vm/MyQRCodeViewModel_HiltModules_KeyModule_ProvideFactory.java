/*
 * Exposes the key module's provide method as a stateless Dagger Factory of String. With no
 * instance state, create always hands back one shared instance, and get and provide both return
 * the MyQRCodeViewModel key string.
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
public final class MyQRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyQRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, which the constant literal
   * here never does.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyQRCodeViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on the first create call, and class initialization makes this
   * thread-safe.
   */
  public static final class InstanceHolder {
    public static final MyQRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyQRCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
