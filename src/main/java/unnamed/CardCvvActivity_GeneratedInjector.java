/*
 * Declares the method through which the activity component fills CardCvvActivity's injected
 * fields. @InstallIn(ActivityComponent.class) attaches it to the activity component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.CardCvvActivity;

/**
 * Hilt entry point that injects the fields of CardCvvActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = CardCvvActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardCvvActivity_GeneratedInjector {
  /**
   * Takes the activity instance and fills its injected fields from the component.
   */
  void injectCardCvvActivity(CardCvvActivity cardCvvActivity);
}
