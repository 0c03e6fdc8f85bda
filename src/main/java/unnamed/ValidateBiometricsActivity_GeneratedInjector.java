/*
 * With @InstallIn(ActivityComponent.class), each Hilt activity component implements this
 * interface, and @OriginatingElement names ValidateBiometricsActivity as its source class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidateBiometricsActivity;

/**
 * Hilt entry point that injects the fields of ValidateBiometricsActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ValidateBiometricsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateBiometricsActivity_GeneratedInjector {
  /**
   * Hilt invokes this inside the activity's onCreate; until then the injected fields are unset.
   */
  void injectValidateBiometricsActivity(ValidateBiometricsActivity validateBiometricsActivity);
}
