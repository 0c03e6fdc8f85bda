/*
 * InstallIn(ActivityComponent) makes Hilt merge this interface into the activity component, which
 * then supplies the injection method below for both this type and the interface it extends.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.payment.RegisterTokenTimeOutActivity;

/**
 * Hilt entry point that injects the fields of RegisterTokenTimeOutActivity; the activity component implements it.
 * It extends the name(s) that Hilt_RegisterTokenTimeOutActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = RegisterTokenTimeOutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterTokenTimeOutActivity_GeneratedInjector extends RegisterTokenTimeOutComponent {
  /**
   * Identical in signature to any parent declaration, so it resolves to a single body.
   */
  void injectRegisterTokenTimeOutActivity(RegisterTokenTimeOutActivity registerTokenTimeOutActivity);
}
