/*
 * Because of @InstallIn(ActivityComponent.class), every Hilt activity component implements this
 * interface, and @OriginatingElement records ValidateAccountFullActivity as the class it belongs
 * to.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidateAccountFullActivity;

/**
 * Hilt entry point that injects the fields of ValidateAccountFullActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ValidateAccountFullActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateAccountFullActivity_GeneratedInjector {
  /**
   * Hilt runs this during the activity's onCreate, so injected fields must not be read before that
   * point.
   */
  void injectValidateAccountFullActivity(ValidateAccountFullActivity validateAccountFullActivity);
}
