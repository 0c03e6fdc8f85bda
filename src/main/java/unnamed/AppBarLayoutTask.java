/*
 * Holds an AppBarLayout and an int mode until it is run, then hands the layout to one of two
 * static handlers picked by the mode.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import team.opay.pay.pakistan.module.balance.WalletBalanceActivity;
import team.opay.pay.pakistan.module.home.saving.SavingFragment;

public final class AppBarLayoutTask implements Runnable {

    public final int mode;
    
    public final AppBarLayout layout;
    
    public AppBarLayoutTask(AppBarLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch(this.mode) {
        case 0:
            WalletBalanceActivity.runInitViewLambda2(this.layout);
            break;
        // Every mode other than 0, negative values included, takes this branch.
        default:
            SavingFragment.setupAppBarDrag(this.layout);
            break;
       
        }
    }
}
