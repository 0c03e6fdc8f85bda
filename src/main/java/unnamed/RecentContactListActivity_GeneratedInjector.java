/*
 * Lets the activity-scoped Hilt component be cast to this interface, or to
 * RecentContactListInjector, and asked to inject one RecentContactListActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.RecentContactListActivity;

/**
 * Hilt entry point that injects the fields of RecentContactListActivity; the activity component implements it.
 * It extends the name(s) that Hilt_RecentContactListActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = RecentContactListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecentContactListActivity_GeneratedInjector extends RecentContactListInjector {
  /**
   * The component's implementation assigns the activity's injected members from its own bindings.
   */
  void injectRecentContactListActivity(RecentContactListActivity recentContactListActivity);
}
