package team.opay.swarmfoundation.data;

public final class DelayedInvokeRunnable implements Runnable {
    public final LiveDataMerger.Entry holder;

    public DelayedInvokeRunnable(LiveDataMerger.Entry holder) {
        this.holder = holder;
    }

    /**
     * The merger's result is read when run, not at construction, so the latest value is delivered.
     */
    @Override
    public final void run() {
        LiveDataMerger liveDataMerger = this.holder.merger;
        liveDataMerger.callback.invoke(liveDataMerger.result);
    }
}
