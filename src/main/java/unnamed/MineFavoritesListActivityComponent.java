/*
 * Hilt entry point installed in the activity component that declares the members-injection method
 * for MineFavoritesListActivity; OriginatingElement ties it to that activity class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.MineFavoritesListActivity;

@OriginatingElement(
        topLevelClass = MineFavoritesListActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MineFavoritesListActivityComponent {
    void injectMineFavoritesListActivity(MineFavoritesListActivity activity);
}
