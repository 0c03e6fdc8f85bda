/*
 * Declares the injection call without any Hilt annotation. It joins the activity component only
 * through the annotated interface extending it.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.register.RegisterOTPVerifyActivity;

/**
 * The name under which Hilt_RegisterOTPVerifyActivity reaches the injector of RegisterOTPVerifyActivity
 * in the activity component.
 * RegisterOTPVerifyActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface RegisterOTPVerifyActivityComponent {
  /**
   * Fills the activity's injected fields, which hold nothing until this is called.
   */
  void injectRegisterOTPVerifyActivity(RegisterOTPVerifyActivity registerOTPVerifyActivity);
}
