/*
 * A plain interface with no Hilt annotation; the activity component implements it only because the
 * annotated entry point extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolOtpActivity;

/**
 * The name under which Hilt_ValidationPoolOtpActivity reaches the injector of ValidationPoolOtpActivity
 * in the activity component.
 * ValidationPoolOtpActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface ValidationPoolOtpActivityInjector {
  /**
   * Same signature as the entry point's method, so one component method answers both types.
   */
  void injectValidationPoolOtpActivity(ValidationPoolOtpActivity validationPoolOtpActivity);
}
