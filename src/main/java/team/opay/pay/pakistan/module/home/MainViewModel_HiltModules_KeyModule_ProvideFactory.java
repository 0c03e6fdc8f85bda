/*
 * A Dagger factory that hands the key-set string to the graph. Both get and the static provide go
 * through KeyModule.provide and its non-null check.
 */
package team.opay.pay.pakistan.module.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The factory holds no state, so InstanceHolder's single instance serves every caller. The nested
 * holder delays creating it until first use.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static form, so the graph and direct callers share one code path.
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance instead of allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if provide() returns null, because this binding may not be null.
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
