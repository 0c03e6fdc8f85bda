/*
 * Exposes only LoginActivity's inject call, the type the component is cast to before injecting.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.login.LoginActivity;

/**
 * The name under which Hilt_LoginActivity reaches the injector of LoginActivity
 * in the activity component.
 * LoginActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface LoginActivityComponent {
  void injectLoginActivity(LoginActivity loginActivity);
}
