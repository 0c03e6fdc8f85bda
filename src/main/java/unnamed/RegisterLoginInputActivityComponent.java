/*
 * No Hilt annotation sits here. The annotated interface that extends this one brings its method
 * into the activity component.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity;

/**
 * The name under which Hilt_RegisterLoginInputActivity reaches the injector of RegisterLoginInputActivity
 * in the activity component.
 * RegisterLoginInputActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface RegisterLoginInputActivityComponent {
  /**
   * Fills the activity's injected fields. Code must not read them before this has run.
   */
  void injectRegisterLoginInputActivity(RegisterLoginInputActivity registerLoginInputActivity);
}
