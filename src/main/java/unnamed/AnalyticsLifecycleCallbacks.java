/*
 * Schedules analytics uploads from activity lifecycle events. Every start and stop adjusts a count
 * of started activities. When a stop brings the count to zero, meaning no activity is started any
 * more, an upload is queued. Each activity creation also queues one. An upload is an
 * AnalyticsFlushRunnable for the manager, run on a background executor named "analytics-upload".
 * Resume, pause, save-state and destroy events do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AnalyticsLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Activities started but not yet stopped; reset to zero on any stop that takes it to zero or
     * below, so an unmatched stop cannot leave it negative.
     */
    public int startedCount;
    public BaseTracker delegate;
    public AnalyticsManager manager;

    public AnalyticsLifecycleCallbacks(AnalyticsManager manager, BaseTracker tracker) {
        this.manager = manager;
        this.delegate = tracker;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount <= 0) {
            // Clamping here means the next start counts from zero; for example, a count of 0 goes
            // to -1 on an extra stop, is reset to 0, and the next start makes it 1.
            startedCount = 0;
            // Uploads only when the tracker is an AnalyticsTracker2 and the manager has a delegate.
            if (delegate != null && delegate instanceof AnalyticsTracker2 && manager.delegate != null) {
                TaskPool pool = BackgroundTasks.pool;
                // Each trigger builds a new named executor and gives it a runnable bound to this
                // manager, so the upload does not run on the main thread.
                new BackgroundTasks.NamedExecutor("analytics-upload").execute(new AnalyticsFlushRunnable(manager));
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (delegate != null && delegate instanceof AnalyticsTracker2) {
            if (manager.delegate != null) {
                TaskPool pool = BackgroundTasks.pool;
                new BackgroundTasks.NamedExecutor("analytics-upload").execute(new AnalyticsFlushRunnable(manager));
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Paired with the decrement in onActivityStopped; the upload check there depends on this
        // count.
        startedCount++;
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
