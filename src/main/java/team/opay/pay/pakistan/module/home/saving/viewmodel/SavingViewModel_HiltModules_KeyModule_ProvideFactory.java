/*
 * Dagger factory for the key-set string. Every get() returns provide(), which takes the key
 * module's value and checks that it is not null. create() hands out one shared instance through a
 * holder class that the JVM initialises on first use.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SavingViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SavingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
