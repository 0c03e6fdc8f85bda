/*
 * Lets one PopupWindow.OnDismissListener class serve two popups, using the type given at
 * construction to choose whether the fragment's arrow or statusArrow is called with false when the
 * popup closes.
 */
package team.opay.pay.pakistan.module.home.trade.history.fragment;

import android.widget.PopupWindow;

/**
 * 业务筛选弹窗与状态筛选弹窗共用的消失监听器
 * type 为 0 时对应业务弹窗，其余对应状态弹窗
 */
public final class TradeHistoryDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final TradeHistoryListFragment fragment;

    public TradeHistoryDismissListener(TradeHistoryListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // For example type 0 calls arrow(false), while 1, 2 or -1 all fall to statusArrow(false).
        switch (type) {
            case 0:
                fragment.arrow(false);
                return;
            default:
                fragment.statusArrow(false);
                return;
        }
    }
}
