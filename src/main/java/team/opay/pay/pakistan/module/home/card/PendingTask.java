/*
 * Runnable that passes its stored Function0 to one of four static helpers, chosen by the action
 * code. Codes 0, 1 and 2 each choose their own helper, and any other value takes the default
 * branch.
 */
package team.opay.pay.pakistan.module.home.card;

import kotlin.jvm.functions.Function0;

public final class PendingTask implements Runnable {
    public final int action;
    public final Function0 callback;

    public PendingTask(int i, Function0 function0) {
        this.action = i;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: action 2 calls runPendingTask, while action 7 or -1 falls through to
        // ApplyCardPendingActivity.invokeTask.
        switch (this.action) {
            case 0:
                ApplyCardPendingActivity$onCreate$1.runTask(this.callback);
                return;
            case 1:
                ApplyCardPendingActivity$onCreate$1.runDelayedTask(this.callback);
                return;
            case 2:
                ApplyCardPendingActivity$onCreate$1.runPendingTask(this.callback);
                return;
            default:
                ApplyCardPendingActivity.invokeTask(this.callback);
                return;
        }
    }
}
