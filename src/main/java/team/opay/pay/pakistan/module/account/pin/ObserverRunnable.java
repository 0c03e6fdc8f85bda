package team.opay.pay.pakistan.module.account.pin;

/**
 * One class stands in for two callbacks. The index picks which SetPaymentPinActivity observer
 * receives the activity.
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
                SetPaymentPinActivity$addObserver$1.run(activity);
                break;
            // No range check: 1, 5 or -1 all run the second callback.
            default:
                SetPaymentPinActivity$addObserver$2.run(activity);
                break;
        }
    }
}
