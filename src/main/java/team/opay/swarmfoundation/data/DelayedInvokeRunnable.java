/*
 * Hands a LiveDataMerger's result to its callback when run; both are read at run time, so the
 * latest result is delivered.
 */
package team.opay.swarmfoundation.data;

public final class DelayedInvokeRunnable implements Runnable {
    public final LiveDataMerger merger;

    public DelayedInvokeRunnable(LiveDataMerger merger) {
        this.merger = merger;
    }

    @Override
    public final void run() {
        merger.getCallback().invoke(merger.getResult());
    }
}
