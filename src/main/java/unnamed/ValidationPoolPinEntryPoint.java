/*
 * Hilt entry point installed in ActivityComponent and tied to ValidationPoolPinActivity; calling
 * injectValidationPoolPinActivity fills that activity's injected members from its activity
 * component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolPinActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ValidationPoolPinActivity.class)
@GeneratedEntryPoint
public interface ValidationPoolPinEntryPoint {
  void injectValidationPoolPinActivity(ValidationPoolPinActivity element);
}
