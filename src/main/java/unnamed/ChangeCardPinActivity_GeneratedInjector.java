/*
 * Declares the method through which the activity component fills ChangeCardPinActivity's injected
 * fields. @InstallIn(ActivityComponent.class) puts it on the activity component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.ChangeCardPinActivity;

/**
 * Hilt entry point that injects the fields of ChangeCardPinActivity; the activity component implements it.
 * It extends the name(s) that Hilt_ChangeCardPinActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = ChangeCardPinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeCardPinActivity_GeneratedInjector extends ChangeCardPinActivityInjector {
  /**
   * Identical to the parent's method, so one implementation on the component satisfies both
   * interfaces.
   */
  void injectChangeCardPinActivity(ChangeCardPinActivity changeCardPinActivity);
}
