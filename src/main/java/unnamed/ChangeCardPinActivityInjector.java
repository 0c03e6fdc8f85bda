/*
 * Has one method, with the same signature as ChangeCardPinActivity_GeneratedInjector's, so the
 * component's single implementation serves calls through this name.
 */
package unnamed;

import team.opay.pay.pakistan.module.home.card.ChangeCardPinActivity;

/**
 * The name under which Hilt_ChangeCardPinActivity reaches the injector of ChangeCardPinActivity
 * in the activity component.
 * ChangeCardPinActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface ChangeCardPinActivityInjector {
  void injectChangeCardPinActivity(ChangeCardPinActivity changeCardPinActivity);
}
