/*
 * Hilt entry point installed in the activity component, through which the generated component
 * injects dependencies into a RechargePostDetailActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.RechargePostDetailActivity;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RechargePostDetailActivity.class
)
public interface RechargePostDetailActivityInjector {
  void injectRechargePostDetailActivity(RechargePostDetailActivity p0);
}
