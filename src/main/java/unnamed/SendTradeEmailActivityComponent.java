/*
 * Exposes one members-injection call for SendTradeEmailActivity, so code can hold the activity
 * component by this narrow type instead of the whole component.
 */
package unnamed;

import team.opay.pay.pakistan.module.home.trade.history.SendTradeEmailActivity;

/**
 * The name under which Hilt_SendTradeEmailActivity reaches the injector of SendTradeEmailActivity
 * in the activity component.
 * SendTradeEmailActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface SendTradeEmailActivityComponent {
  /**
   * Dagger supplies the body, and the activity's injected fields stay unset until it runs.
   */
  void injectSendTradeEmailActivity(SendTradeEmailActivity sendTradeEmailActivity);
}
