/*
 * Forwards list callbacks from a BaseQuickAdapter to the activity that hosts the list. Load-more
 * requests go to BaseRechargeSearchActivity.getNetData. Item clicks go to one of two activity
 * handlers, chosen by kind.
 */
package team.opay.pay.pakistan.module.recharge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import team.opay.pay.pakistan.base.BaseActivity;

public final class RechargeListListener implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final BaseActivity activity;

    // 1 routes item clicks to BaseRechargeSearchActivity, any other value to RechargePostDetailActivity
    public final int kind;


    public RechargeListListener(BaseActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The unchecked cast means load-more must only be enabled when activity is a
     * BaseRechargeSearchActivity; any other activity throws ClassCastException here.
     */
    @Override
    public final void onLoadMoreRequested() {
        ((BaseRechargeSearchActivity<?>) activity).getNetData();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 1: {
                ((BaseRechargeSearchActivity<?>) activity).onItemClick(adapter, view, position);
                break;
            }
            // Any kind other than 1, including 0 or a negative value, lands here, so activity must
            // then be a RechargePostDetailActivity.
            default: {
                ((RechargePostDetailActivity) activity).onBeneficiaryItemClick(adapter, view, position);
                break;
            }
        }
    }

}
