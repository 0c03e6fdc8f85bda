/*
 * Dagger factory for the CardViewModel key-set string. get() and provide() both delegate to the
 * KeyModule, and checkNotNullFromProvides fails on a null result. The factory holds no state, so
 * create() always returns the one shared instance.
 */
package team.opay.pay.pakistan.module.card.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * Nested holder class, so the shared instance is built by class initialisation when create()
   * first reads it.
   */
  public static final class InstanceHolder {
    public static final CardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
