/*
 * TabLayoutMediator strategy that hands each tab's setup to a static setTabTitle, passing the
 * shared fragments list, the tab and its position. kind 0 routes to CardApplyFragment, and any
 * other value routes to CardListFragment.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import team.opay.pay.pakistan.module.home.card.fragment.CardApplyFragment;
import team.opay.pay.pakistan.module.home.card.fragment.CardListFragment;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    /**
     * The same list object goes to setTabTitle on every call, so changes made to it later are seen
     * by tabs configured afterwards.
     */
    public final ArrayList fragments;

    public TabConfigurator(ArrayList fragments, int kind) {
        this.fragments = fragments;
        this.kind = kind;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 0:
                CardApplyFragment.setTabTitle(this.fragments, tab, position);
                break;
            default:
                CardListFragment.setTabTitle(this.fragments, tab, position);
                break;
        }
    }
}
