/*
 * Installed in the activity component, so the component class that Hilt builds implements this
 * interface and, through it, ValidationPoolOtpActivityInjector as well.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolOtpActivity;

/**
 * Hilt entry point that injects the fields of ValidationPoolOtpActivity; the activity component implements it.
 * It extends the name(s) that Hilt_ValidationPoolOtpActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = ValidationPoolOtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidationPoolOtpActivity_GeneratedInjector extends ValidationPoolOtpActivityInjector {
  /**
   * Redeclares the inherited method with the same signature; Java merges the two into one abstract
   * method, so the component implements it once for both types.
   */
  void injectValidationPoolOtpActivity(ValidationPoolOtpActivity validationPoolOtpActivity);
}
