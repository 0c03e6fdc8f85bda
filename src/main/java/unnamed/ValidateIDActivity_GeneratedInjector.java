/*
 * Because of @InstallIn(ActivityComponent.class), the activity component that Hilt builds
 * implements this interface, and through it the ID-validation activity receives its injected
 * fields.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidateIDActivity;

/**
 * Hilt entry point that injects the fields of ValidateIDActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ValidateIDActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateIDActivity_GeneratedInjector {
  void injectValidateIDActivity(ValidateIDActivity validateIDActivity);
}
