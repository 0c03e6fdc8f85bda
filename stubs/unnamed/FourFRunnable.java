// Stand-in for part of the biometrics SDK (its own code can't be had): the tasks that the 4F capture
// fragment posts to the main thread, picked by number.
package unnamed;

import com.drateria.sdk.fourf.ui.FourFUIFragment;

public class FourFRunnable implements Runnable {
    private final FourFUIFragment fragment;
    private final int task;

    public FourFRunnable(FourFUIFragment fragment, int task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void run() {
        switch (task) {
            case 0: // image rejected: show the retry dialog (it hides itself after 1.5 s, task 3)
                FourFUIFragment.showRetryDialogDelayed(fragment);
                break;
            case 1: // picture taken
                FourFUIFragment.stopFocusAnimation(fragment);
                break;
            case 2:
                FourFUIFragment.startProcessingAnimation(fragment);
                break;
            case 3:
                FourFUIFragment.dismissRetryDialog(fragment);
                break;
            case 4:
                FourFUIFragment.stopProcessingAnimation(fragment);
                break;
            case 5: // taking a picture
                FourFUIFragment.startFocusAnimation(fragment);
                break;
            case 6: // image accepted
                FourFUIFragment.vibrateOnImageAcceptance(fragment);
                break;
            default:
                break;
        }
    }
}
