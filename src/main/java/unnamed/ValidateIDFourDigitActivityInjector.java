/*
 * A plain interface with no Hilt annotation; the activity component implements it only because the
 * annotated entry point extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.login.validation.ValidateIDFourDigitActivity;

/**
 * The name under which Hilt_ValidateIDFourDigitActivity reaches the injector of ValidateIDFourDigitActivity
 * in the activity component.
 * ValidateIDFourDigitActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface ValidateIDFourDigitActivityInjector {
  /**
   * Matches the entry point's method exactly, so one component method serves calls through either
   * type.
   */
  void injectValidateIDFourDigitActivity(ValidateIDFourDigitActivity validateIDFourDigitActivity);
}
