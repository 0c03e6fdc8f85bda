/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the ViewModel key can be added to
 * the key set.
 */
package team.opay.pay.pakistan.module.account.login.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationPoolModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidationPoolModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module fails here, so it never enters the set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ValidationPoolModel_HiltModules$KeyModule.provide());
  }

  // Holds the one stateless instance that create() returns; the JVM builds it lazily when this
  // class first loads.
  public static final class InstanceHolder {
    public static final ValidationPoolModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidationPoolModel_HiltModules_KeyModule_ProvideFactory();
  }
}
