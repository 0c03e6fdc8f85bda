/*
 * Builds a future over a snapshot of surfaces for CallbackToFutureAdapter. attachCompleter copies
 * the list and schedules a TimeoutRunnable after timeoutMillis on the scheduler. If the
 * completer's c future exists, it adds a task built from the value future as a listener on it. It
 * then completes the completer through a ResultHandler once the value future finishes. All
 * listeners run on executor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SurfaceListResolver implements CallbackToFutureAdapter.Resolver {
    public final boolean cancelOnTimeout;
    public final Executor executor;
    public final List surfaces;
    public final ScheduledExecutorService timeoutScheduler;
    public final long timeoutMillis;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        List surles = this.surfaces;
        ScheduledExecutorService schedulerExecutor = this.timeoutScheduler;
        Executor executor = this.executor;
        long timeoutMillis = this.timeoutMillis;
        boolean cancelOnTimeout = this.cancelOnTimeout;
        // The copy is taken at attach time, so later changes to the caller's list do not reach the
        // future.
        SurfaceListFuture valueFuture = new SurfaceListFuture<>(new ArrayList<>(surles), false, ObserveUtils.create());
        TimeoutRunnable timeoutRunnable = new TimeoutRunnable(executor, valueFuture, completer, timeoutMillis);
        // timeoutMillis is always 5000 here, the value the constructor sets.
        ScheduledFuture timeoutFuture = schedulerExecutor.schedule(timeoutRunnable, timeoutMillis, TimeUnit.MILLISECONDS);
        androidx.camera.camera2.internal.c cancelTask = new androidx.camera.camera2.internal.c(valueFuture, 9);
        ListenableFuture cancellationFuture = completer.c;
        if (cancellationFuture != null) {
            cancellationFuture.addListener(cancelTask, executor);
        }
        // The handler gets the scheduled timeout future along with cancelOnTimeout, which the
        // constructor fixes at false.
        ResultHandler handler = new ResultHandler(cancelOnTimeout, completer, timeoutFuture);
        valueFuture.addListener(new FutureUtils.Listener<>(valueFuture, handler), executor);
        // CallbackToFutureAdapter uses this return value as a label in the future's description.
        return "surfaceList";
    }

    public SurfaceListResolver(ArrayList surfaces, ScheduledExecutorService timeoutScheduler, Executor executor) {
        this.surfaces = surfaces;
        this.timeoutScheduler = timeoutScheduler;
        this.executor = executor;
        this.timeoutMillis = 5000L;
        this.cancelOnTimeout = false;
    }
}
