/*
 * A bare interface without Hilt annotations. It enters the activity component only because an
 * annotated interface extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.payment.RegisterTokenTimeOutActivity;

/**
 * The name under which Hilt_RegisterTokenTimeOutActivity reaches the injector of RegisterTokenTimeOutActivity
 * in the activity component.
 * RegisterTokenTimeOutActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface RegisterTokenTimeOutComponent {
  /**
   * Fills the activity's injected fields, which remain unset before this runs.
   */
  void injectRegisterTokenTimeOutActivity(RegisterTokenTimeOutActivity registerTokenTimeOutActivity);
}
