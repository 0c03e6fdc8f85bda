/*
 * Through @InstallIn(ActivityComponent.class), every Hilt activity component implements this
 * interface, and @OriginatingElement records ValidateCardFourDigitActivity as the class it stems
 * from.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidateCardFourDigitActivity;

/**
 * Hilt entry point that injects the fields of ValidateCardFourDigitActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ValidateCardFourDigitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateCardFourDigitActivity_GeneratedInjector {
  /**
   * Hilt calls this during the activity's onCreate, so none of the injected fields may be read
   * earlier.
   */
  void injectValidateCardFourDigitActivity(ValidateCardFourDigitActivity validateCardFourDigitActivity);
}
