/*
 * Hilt folds this interface into the activity component because of InstallIn(ActivityComponent).
 * The component then implements the method below once for this interface and its parent.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.register.RegisterOTPVerifyActivity;

/**
 * Hilt entry point that injects the fields of RegisterOTPVerifyActivity; the activity component implements it.
 * It extends the name(s) that Hilt_RegisterOTPVerifyActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = RegisterOTPVerifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterOTPVerifyActivity_GeneratedInjector extends RegisterOTPVerifyActivityComponent {
  /**
   * Java treats this as one method together with any parent method of identical signature.
   */
  void injectRegisterOTPVerifyActivity(RegisterOTPVerifyActivity registerOTPVerifyActivity);
}
