/*
 * Hilt entry point installed in the activity component, declaring the method through which that
 * component injects the fields of AddMineFavoritesActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.AddMineFavoritesActivity;

@OriginatingElement(
    topLevelClass = AddMineFavoritesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMineFavoritesEntryPoint {
  void injectAddMineFavoritesActivity(AddMineFavoritesActivity arg0);
}
