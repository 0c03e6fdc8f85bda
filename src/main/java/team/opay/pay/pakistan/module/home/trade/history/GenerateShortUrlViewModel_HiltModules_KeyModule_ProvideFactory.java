/*
 * Dagger factory for the key-set string provided by the key module. create always returns the
 * single shared instance, and get and provide both delegate to the module's static method. A null
 * value is rejected before it can enter the key set.
 */
package team.opay.pay.pakistan.module.home.trade.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GenerateShortUrlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenerateShortUrlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the shared instance until create is first called, and the
    // class-loading rules make that one-time setup thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(GenerateShortUrlViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final GenerateShortUrlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenerateShortUrlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
