/*
 * Hilt sees @InstallIn(ActivityComponent.class) and makes the activity component it builds
 * implement this interface, which gives the face-validation activity's fields their values.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidateFaceActivity;

/**
 * Hilt entry point that injects the fields of ValidateFaceActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ValidateFaceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateFaceActivity_GeneratedInjector {
  void injectValidateFaceActivity(ValidateFaceActivity validateFaceActivity);
}
