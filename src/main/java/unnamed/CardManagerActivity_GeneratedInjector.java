/*
 * Declares the method through which the activity component fills CardManagerActivity's injected
 * fields. @InstallIn(ActivityComponent.class) places it on the activity component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.CardManagerActivity;

/**
 * Hilt entry point that injects the fields of CardManagerActivity; the activity component implements it.
 * It extends the name(s) that Hilt_CardManagerActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = CardManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardManagerActivity_GeneratedInjector extends CardManagerEntryPoint {
  /**
   * Matches CardManagerEntryPoint's method exactly, so the component's one implementation serves
   * calls through either interface.
   */
  void injectCardManagerActivity(CardManagerActivity cardManagerActivity);
}
