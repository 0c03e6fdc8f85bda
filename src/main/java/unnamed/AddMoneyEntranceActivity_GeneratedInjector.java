/*
 * Since it is installed in ActivityComponent, every activity component implements this method for
 * AddMoneyEntranceActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.addmoney.AddMoneyEntranceActivity;

/**
 * Hilt entry point that injects the fields of AddMoneyEntranceActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AddMoneyEntranceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMoneyEntranceActivity_GeneratedInjector {
  /**
   * Receives the activity instance and sets its injected fields in place, returning nothing.
   */
  void injectAddMoneyEntranceActivity(AddMoneyEntranceActivity addMoneyEntranceActivity);
}
