/*
 * With @InstallIn(FragmentComponent.class), each Hilt fragment component implements this
 * interface, and @OriginatingElement records TradeHistoryListFragment as the class it belongs to.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.trade.history.fragment.TradeHistoryListFragment;

/**
 * Hilt entry point that injects the fields of TradeHistoryListFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = TradeHistoryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TradeHistoryListFragment_GeneratedInjector {
  /**
   * Hilt invokes this as the fragment attaches, so injected fields are empty until onAttach.
   */
  void injectTradeHistoryListFragment(TradeHistoryListFragment tradeHistoryListFragment);
}
