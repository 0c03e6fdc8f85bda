/*
 * Because of @InstallIn(ActivityComponent.class), every Hilt activity component implements this
 * interface, and @OriginatingElement records ValidateAccountFourDigitActivity as the class it
 * belongs to.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidateAccountFourDigitActivity;

/**
 * Hilt entry point that injects the fields of ValidateAccountFourDigitActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ValidateAccountFourDigitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateAccountFourDigitActivity_GeneratedInjector {
  /**
   * Hilt calls this in the activity's onCreate, so the injected fields stay unset until the
   * activity is created.
   */
  void injectValidateAccountFourDigitActivity(ValidateAccountFourDigitActivity validateAccountFourDigitActivity);
}
