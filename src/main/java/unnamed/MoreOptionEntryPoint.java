/*
 * Hilt entry point in the activity component that declares field injection for MoreOptionActivity;
 * the OriginatingElement annotation links this interface to that class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.saving.MoreOptionActivity;

@OriginatingElement(
        topLevelClass = MoreOptionActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MoreOptionEntryPoint {
    void injectMoreOptionActivity(MoreOptionActivity activity);
}
