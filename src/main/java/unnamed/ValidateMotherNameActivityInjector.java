/*
 * A plain interface with no Hilt annotation; the activity component implements it only because the
 * annotated entry point extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.login.validation.ValidateMotherNameActivity;

/**
 * The name under which Hilt_ValidateMotherNameActivity reaches the injector of ValidateMotherNameActivity
 * in the activity component.
 * ValidateMotherNameActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface ValidateMotherNameActivityInjector {
  /**
   * Same signature as the entry point's method, so one component method answers both types.
   */
  void injectValidateMotherNameActivity(ValidateMotherNameActivity validateMotherNameActivity);
}
