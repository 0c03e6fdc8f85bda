/*
 * Click listener shared by two views of RechargePostSearchActivity. switching_field 0 routes the
 * click to onBackClick, and any other value routes it to onCleanClick. Both receive the activity
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import team.opay.pay.pakistan.module.recharge.RechargePostSearchActivity;

public final class RechargeSearchClickListener implements View.OnClickListener {
    public final RechargePostSearchActivity activity;
    public final int switching_field;

    public RechargeSearchClickListener(RechargePostSearchActivity rechargePostSearchActivity, int i) {
        this.switching_field = i;
        this.activity = rechargePostSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every non-zero value, not only 1, reaches the default branch.
        switch (this.switching_field) {
            case 0:
                RechargePostSearchActivity.onBackClick(this.activity, view);
                return;
            default:
                RechargePostSearchActivity.onCleanClick(this.activity, view);
                return;
        }
    }
}
