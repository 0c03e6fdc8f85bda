/*
 * InstallIn(ActivityComponent.class) makes Hilt's activity component implement this interface, so
 * the activity's fields can take activity-, retained- and singleton-scoped bindings.
 * OriginatingElement ties the interface to FavoritesEntranceActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.FavoritesEntranceActivity;

/**
 * Hilt entry point that injects the fields of FavoritesEntranceActivity; the activity component implements it.
 * It extends the name(s) that Hilt_FavoritesEntranceActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = FavoritesEntranceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FavoritesEntranceActivity_GeneratedInjector extends FavoritesEntranceActivityComponent {
  /**
   * This has the same signature as the inherited method, so one component implementation serves
   * both interfaces.
   */
  void injectFavoritesEntranceActivity(FavoritesEntranceActivity favoritesEntranceActivity);
}
