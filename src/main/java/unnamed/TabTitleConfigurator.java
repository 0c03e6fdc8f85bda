/*
 * Adapter for an item-click listener and a tab configuration strategy; target is cast according to
 * the method called. Item clicks use kind to choose the activity handler. Tab configuration
 * ignores kind, treats target as a List and passes it to RequestMoneyActivity for each tab and
 * position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import team.opay.pay.pakistan.module.addmoney.AddMoneyByAccountActivity;
import team.opay.pay.pakistan.module.addmoney.AddMoneyByCardActivity;
import team.opay.pay.pakistan.module.addmoney.RequestMoneyActivity;

public final class TabTitleConfigurator implements BaseQuickAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an AddMoneyByAccountActivity and every other kind an
                // AddMoneyByCardActivity; any other target fails with ClassCastException.
                AddMoneyByAccountActivity.onAmountTagClick((AddMoneyByAccountActivity) this.target, adapter, view, i);
                break;
            default:
                AddMoneyByCardActivity.onItemClick((AddMoneyByCardActivity) this.target, adapter, view, i);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        RequestMoneyActivity.onConfigureTab((List) this.target, tab, position);
    }

    public TabTitleConfigurator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
