/*
 * Hilt entry point in the activity component through which generated code injects dependencies
 * into a CardManagerActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.CardManagerActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CardManagerActivity.class)
@GeneratedEntryPoint
public interface CardManagerEntryPoint {
  void injectCardManagerActivity(CardManagerActivity activity);
}
