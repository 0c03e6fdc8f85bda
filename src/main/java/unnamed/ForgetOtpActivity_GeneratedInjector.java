/*
 * InstallIn(ActivityComponent.class) makes Hilt's activity component implement this interface, so
 * the activity's fields can take activity-, retained- and singleton-scoped bindings.
 * OriginatingElement ties the interface to ForgetOtpActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity;

/**
 * Hilt entry point that injects the fields of ForgetOtpActivity; the activity component implements it.
 * It extends the name(s) that Hilt_ForgetOtpActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = ForgetOtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgetOtpActivity_GeneratedInjector extends ForgetOtpActivityComponent {
  /**
   * This has the same signature as the inherited method, so one implementation serves both.
   */
  void injectForgetOtpActivity(ForgetOtpActivity forgetOtpActivity);
}
