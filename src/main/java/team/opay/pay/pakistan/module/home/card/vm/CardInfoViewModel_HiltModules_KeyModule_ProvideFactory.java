/*
 * Exposes the CardInfoViewModel key-set string as a Dagger Factory. get() and provide() both go
 * through the key module, and checkNotNullFromProvides rejects a null result. create() always
 * returns the same shared instance.
 */
package team.opay.pay.pakistan.module.home.card.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardInfoViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded; class loading makes this thread-safe
     * without locking.
     */
    public static final CardInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
