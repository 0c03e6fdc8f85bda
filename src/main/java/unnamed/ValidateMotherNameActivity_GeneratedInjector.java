/*
 * Installed in the activity component, so the component class that Hilt builds implements this
 * interface and, through it, ValidateMotherNameActivityInjector as well.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.ValidateMotherNameActivity;

/**
 * Hilt entry point that injects the fields of ValidateMotherNameActivity; the activity component implements it.
 * It extends the name(s) that Hilt_ValidateMotherNameActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = ValidateMotherNameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateMotherNameActivity_GeneratedInjector extends ValidateMotherNameActivityInjector {
  /**
   * Redeclares the inherited method with the same signature; Java treats the two as one abstract
   * method, so the component implements it once and either type can call it.
   */
  void injectValidateMotherNameActivity(ValidateMotherNameActivity validateMotherNameActivity);
}
