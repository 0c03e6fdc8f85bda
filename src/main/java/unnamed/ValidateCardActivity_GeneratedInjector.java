/*
 * With @InstallIn(ActivityComponent.class), each Hilt activity component implements this
 * interface, and @OriginatingElement ties it to ValidateCardActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidateCardActivity;

/**
 * Hilt entry point that injects the fields of ValidateCardActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ValidateCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateCardActivity_GeneratedInjector {
  /**
   * Hilt calls this from the activity's onCreate, before the injected fields may be used.
   */
  void injectValidateCardActivity(ValidateCardActivity validateCardActivity);
}
