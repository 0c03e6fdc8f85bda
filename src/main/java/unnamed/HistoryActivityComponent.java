/*
 * Carries no Hilt annotations; the activity component implements it only through
 * HistoryActivity_GeneratedInjector.
 */
package unnamed;

import team.opay.pay.pakistan.module.home.trade.history.HistoryActivity;

/**
 * The name under which Hilt_HistoryActivity reaches the injector of HistoryActivity
 * in the activity component.
 * HistoryActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface HistoryActivityComponent {
  /**
   * Fills the given activity's injected fields.
   */
  void injectHistoryActivity(HistoryActivity historyActivity);
}
