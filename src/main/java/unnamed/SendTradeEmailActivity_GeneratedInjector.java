/*
 * Hooks SendTradeEmailActivity into Hilt's activity component. Because of @InstallIn, the
 * generated component interface extends this entry point, and Dagger implements the inject method
 * there from the activity's @Inject members.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.trade.history.SendTradeEmailActivity;

/**
 * Hilt entry point that injects the fields of SendTradeEmailActivity; the activity component implements it.
 * It extends the name(s) that Hilt_SendTradeEmailActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = SendTradeEmailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SendTradeEmailActivity_GeneratedInjector extends SendTradeEmailActivityComponent {
  /**
   * Same signature as the inherited method, so one component method implements both declarations;
   * the two must stay identical for that to hold.
   */
  void injectSendTradeEmailActivity(SendTradeEmailActivity sendTradeEmailActivity);
}
