package team.opay.pay.pakistan.module.account.pin;

/**
 * One class stands in for two callbacks. The index picks which SetPaymentPinActivity step runs
 * after its success dialog: the first PIN set (0) or the PIN changed (any other value).
 */
public final class ObserverRunnable implements Runnable {
    public final int observerIndex;
    public final SetPaymentPinActivity activity;

    /**
     * Creates a Runnable that hands the activity to one of its observer callbacks.
     *
     * @param activity      The activity that hosts the observers.
     * @param observerIndex 0 selects the first callback, any other value the second.
     */
    public ObserverRunnable(SetPaymentPinActivity activity, int observerIndex) {
        this.observerIndex = observerIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (observerIndex) {
            case 0:
                activity.afterPinSet();
                break;
            // No range check: 1, 5 or -1 all run the second callback.
            default:
                activity.afterPinModified();
                break;
        }
    }
}
