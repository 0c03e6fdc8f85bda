/*
 * Hilt reads these annotations at build time: InstallIn(ActivityComponent) makes the generated
 * activity component extend this interface, and OriginatingElement links it to
 * MineFavoritesListActivity for Hilt's processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.MineFavoritesListActivity;

/**
 * Hilt entry point that injects the fields of MineFavoritesListActivity; the activity component implements it.
 * It extends the name(s) that Hilt_MineFavoritesListActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = MineFavoritesListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MineFavoritesListActivity_GeneratedInjector extends MineFavoritesListActivityComponent {
  void injectMineFavoritesListActivity(MineFavoritesListActivity mineFavoritesListActivity);
}
