/*
 * Installed in the activity component, so the component class that Hilt builds implements this
 * interface and, through it, ValidateIDFourDigitActivityInjector as well.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidateIDFourDigitActivity;

/**
 * Hilt entry point that injects the fields of ValidateIDFourDigitActivity; the activity component implements it.
 * It extends the name(s) that Hilt_ValidateIDFourDigitActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = ValidateIDFourDigitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateIDFourDigitActivity_GeneratedInjector extends ValidateIDFourDigitActivityInjector {
  /**
   * Redeclares the inherited method with the same signature; Java treats the two as one abstract
   * method, so the component implements it once and calls through either interface reach it.
   */
  void injectValidateIDFourDigitActivity(ValidateIDFourDigitActivity validateIDFourDigitActivity);
}
