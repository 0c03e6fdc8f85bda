/*
 * Hilt entry point installed in the activity component; its single method lets Hilt supply the
 * dependencies of a RecentContactListActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.RecentContactListActivity;

@OriginatingElement(topLevelClass = RecentContactListActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RecentContactListInjector {
    void injectRecentContactListActivity(RecentContactListActivity activity);
}
