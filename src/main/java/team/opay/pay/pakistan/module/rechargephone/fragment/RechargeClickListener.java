/*
 * Routes adapter item clicks to one of two static handlers, chosen by the kind fixed at
 * construction, and forwards the adapter, clicked view and position unchanged.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import team.opay.pay.pakistan.module.home.hometab.adapter.HomeAdapter;

public final class RechargeClickListener implements BaseQuickAdapter.OnItemClickListener {
    // 0 dispatches to the home adapter handler, anything else to the fragment's amount handler
    public final int kind;
    public final Object target;

    /**
     * The target's type must fit the kind: a HomeAdapter for 0, a RechargePhoneFragment otherwise,
     * or the cast throws ClassCastException on the first click.
     */
    public RechargeClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 0:
                RechargePhoneFragment$observe$14.onItemClick((HomeAdapter) this.target, baseQuickAdapter, view, i);
                return;
            default:
                RechargePhoneFragment.onAmountItemClick((RechargePhoneFragment) this.target, baseQuickAdapter, view, i);
                return;
        }
    }
}
