/*
 * Declares the method through which the activity component fills CashBackBillActivity's injected
 * fields. @InstallIn(ActivityComponent.class) attaches it to the activity component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.reward.CashBackBillActivity;

/**
 * Hilt entry point that injects the fields of CashBackBillActivity; the activity component implements it.
 * It extends the name(s) that Hilt_CashBackBillActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = CashBackBillActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashBackBillActivity_GeneratedInjector extends CashBackBillActivityInjector {
  /**
   * Repeats CashBackBillActivityInjector's signature exactly, so the component's single
   * implementation answers calls through either interface.
   */
  void injectCashBackBillActivity(CashBackBillActivity cashBackBillActivity);
}
