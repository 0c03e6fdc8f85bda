/*
 * Installing this interface in ActivityComponent makes every activity component carry the
 * injection method for ActivePayPakCardActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.ActivePayPakCardActivity;

/**
 * Hilt entry point that injects the fields of ActivePayPakCardActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ActivePayPakCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivePayPakCardActivity_GeneratedInjector {
  /**
   * Takes the live activity instance and sets its injected fields in place; it returns nothing.
   */
  void injectActivePayPakCardActivity(ActivePayPakCardActivity activePayPakCardActivity);
}
