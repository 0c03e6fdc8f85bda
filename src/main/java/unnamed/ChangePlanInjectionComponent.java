/*
 * Has one method, with the same signature as ChangePlanActivity_GeneratedInjector's, so the
 * component's single implementation answers calls through this name.
 */
package unnamed;

import team.opay.pay.pakistan.module.home.saving.ChangePlanActivity;

/**
 * The name under which Hilt_ChangePlanActivity reaches the injector of ChangePlanActivity
 * in the activity component.
 * ChangePlanActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface ChangePlanInjectionComponent {
  void injectChangePlanActivity(ChangePlanActivity changePlanActivity);
}
