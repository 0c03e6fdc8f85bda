/*
 * Because this interface is installed in ActivityComponent and extends AddMineFavoritesEntryPoint,
 * every activity component is also an AddMineFavoritesEntryPoint.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.AddMineFavoritesActivity;

/**
 * Hilt entry point that injects the fields of AddMineFavoritesActivity; the activity component implements it.
 * It extends the name(s) that Hilt_AddMineFavoritesActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = AddMineFavoritesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMineFavoritesActivity_GeneratedInjector extends AddMineFavoritesEntryPoint {
  /**
   * Takes the activity and sets its injected fields in place; nothing is returned, so the caller
   * keeps using the same instance.
   */
  void injectAddMineFavoritesActivity(AddMineFavoritesActivity addMineFavoritesActivity);
}
