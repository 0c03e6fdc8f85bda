/*
 * With @InstallIn(FragmentComponent.class), each Hilt fragment component implements this
 * interface, and @OriginatingElement records TradeDetailFragment as the class it belongs to.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.trade.history.fragment.TradeDetailFragment;

/**
 * Hilt entry point that injects the fields of TradeDetailFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = TradeDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TradeDetailFragment_GeneratedInjector {
  /**
   * Runs when the fragment attaches, so injected fields cannot be read before onAttach.
   */
  void injectTradeDetailFragment(TradeDetailFragment tradeDetailFragment);
}
