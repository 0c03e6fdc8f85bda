/*
 * Declares a Hilt entry point, installed in the activity component, that injects dependencies into
 * an AddMoneyByAccountActivity when that activity passes itself in.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.addmoney.AddMoneyByAccountActivity;

@OriginatingElement(
    topLevelClass = AddMoneyByAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityInjector {
  void injectAddMoneyByAccountActivity(AddMoneyByAccountActivity addMoneyByAccountActivity);
}
