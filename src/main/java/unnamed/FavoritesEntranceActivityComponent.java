/*
 * Declares the one injection method that the generated base activity calls on the component to
 * fill FavoritesEntranceActivity's injected fields.
 */
package unnamed;

import team.opay.pay.pakistan.module.transfer.FavoritesEntranceActivity;

/**
 * The name under which Hilt_FavoritesEntranceActivity reaches the injector of FavoritesEntranceActivity
 * in the activity component.
 * FavoritesEntranceActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface FavoritesEntranceActivityComponent {
  void injectFavoritesEntranceActivity(FavoritesEntranceActivity favoritesEntranceActivity);
}
