/*
 * Lets the activity-scoped Hilt component be cast to this interface and asked to inject one
 * QuickPhoneListActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.rechargephone.QuickPhoneListActivity;

/**
 * Hilt entry point that injects the fields of QuickPhoneListActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = QuickPhoneListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuickPhoneListActivity_GeneratedInjector {
  /**
   * The component's implementation assigns the activity's injected members from its own bindings.
   */
  void injectQuickPhoneListActivity(QuickPhoneListActivity quickPhoneListActivity);
}
