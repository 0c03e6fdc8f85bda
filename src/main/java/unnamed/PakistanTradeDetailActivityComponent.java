/*
 * Narrow view of the activity component that holds only the trade detail activity's injection
 * method.
 */
package unnamed;

import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity;

/**
 * The name under which Hilt_PakistanTradeDetailActivity reaches the injector of PakistanTradeDetailActivity
 * in the activity component.
 * PakistanTradeDetailActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface PakistanTradeDetailActivityComponent {
  /**
   * Implemented by the component through PakistanTradeDetailActivity_GeneratedInjector.
   */
  void injectPakistanTradeDetailActivity(PakistanTradeDetailActivity pakistanTradeDetailActivity);
}
