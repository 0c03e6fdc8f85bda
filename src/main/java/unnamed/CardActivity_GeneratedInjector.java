/*
 * Declares the method through which the activity component writes CardActivity's injected fields.
 * @InstallIn(ActivityComponent.class) places it on the activity component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.CardActivity;

/**
 * Hilt entry point that injects the fields of CardActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = CardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardActivity_GeneratedInjector {
  /**
   * Takes the activity instance and fills its injected fields from the component's bindings.
   */
  void injectCardActivity(CardActivity cardActivity);
}
