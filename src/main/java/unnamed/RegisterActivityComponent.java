/*
 * Carries no Hilt annotation of its own. Its method reaches the activity component only because an
 * annotated sub-interface extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.register.RegisterActivity;

/**
 * The name under which Hilt_RegisterActivity reaches the injector of RegisterActivity
 * in the activity component.
 * RegisterActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface RegisterActivityComponent {
  /**
   * Fills the activity's injected fields, which are unset before this call.
   */
  void injectRegisterActivity(RegisterActivity registerActivity);
}
