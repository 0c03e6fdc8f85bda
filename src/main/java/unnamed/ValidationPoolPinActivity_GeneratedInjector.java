/*
 * Installed in the activity component, so the component class that Hilt builds implements this
 * interface together with ValidationPoolPinEntryPoint, the type it extends.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolPinActivity;

/**
 * Hilt entry point that injects the fields of ValidationPoolPinActivity; the activity component implements it.
 * It extends the name(s) that Hilt_ValidationPoolPinActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = ValidationPoolPinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidationPoolPinActivity_GeneratedInjector extends ValidationPoolPinEntryPoint {
  void injectValidationPoolPinActivity(ValidationPoolPinActivity validationPoolPinActivity);
}
