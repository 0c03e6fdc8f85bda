/*
 * Carries no Hilt annotations; the activity component implements it only through
 * ForgetOtpActivity_GeneratedInjector, which extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity;

/**
 * The name under which Hilt_ForgetOtpActivity reaches the injector of ForgetOtpActivity
 * in the activity component.
 * ForgetOtpActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface ForgetOtpActivityComponent {
  /**
   * Fills the given activity's injected fields.
   */
  void injectForgetOtpActivity(ForgetOtpActivity forgetOtpActivity);
}
