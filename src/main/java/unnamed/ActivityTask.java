/*
 * Wraps a Runnable so it runs only while its weakly held Activity and Fragment are still usable,
 * then reports the outcome through the callback's TaskEntry. run stamps start and end times, asks
 * isAlive, and runs the task while catching any Throwable. On failure it cancels the entry's task
 * and removes the entry's pending messages from Uploader2.handler. On success it posts the entry
 * to that handler again after its delay, while its count is below its limit. isAlive and run
 * access the canceled flag under lock, and once it is set nothing in this class clears it.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;

import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class ActivityTask implements Runnable {

    /**
     * Shared by all instances so every tag gets a distinct suffix; e.g. the first two tasks built
     * with prefix "upload" are tagged "upload-1" and "upload-2".
     */
    public static AtomicLong idCounter = new AtomicLong(0);
    /**
     * Read once when the class loads, so later changes to the default locale don't affect tag
     * formatting.
     */
    public static Locale locale = Locale.getDefault();
    public String tag;
    public Reference<Activity> activityRef;
    public Reference<Fragment> fragmentRef;
    /**
     * Volatile for unlocked reads such as toString, while isAlive and run still read and write it
     * inside lock.
     */
    public volatile boolean canceled;
    public long createTimestamp;
    public long startTimestamp;
    public long endTimestamp;
    public final Object lock = new Object();
    public boolean sync;
    public Runnable task;
    public Callback callback;

    public interface Callback {

    }

    /**
     * Either reference may be null, in which case isAlive skips that lifecycle check; run later
     * casts callback back to Uploader2.TaskCallback, so replacing it with another Callback type
     * breaks run.
     */
    public ActivityTask(WeakReference activityRef, WeakReference fragmentRef, String tagPrefix, Runnable task, Uploader2.TaskCallback callback) {
        createTimestamp = System.currentTimeMillis();
        this.activityRef = activityRef;
        this.fragmentRef = fragmentRef;
        tag = String.format(locale, "%s-%d", tagPrefix, idCounter.incrementAndGet());
        sync = false;
        this.task = task;
        this.callback = callback;
    }

    /**
     * Reports whether the task may still run, and latches canceled to true the first time it finds
     * the fragment or activity gone. Example: once a detached fragment makes it return false,
     * every later call returns false from the flag check alone.
     */
    public final boolean isAlive() {
        boolean canceled;
        synchronized (lock) {
            canceled = this.canceled;
        }
        if (canceled) {
            toString();
            return false;
        }
        final Reference<Fragment> fragmentRef = this.fragmentRef;
        if (fragmentRef != null) {
            final Fragment fragment = fragmentRef.get();
            // A cleared reference counts the same as a fragment that is not added, is being
            // removed or is detached.
            if (fragment == null || !fragment.isAdded() || fragment.isRemoving() || fragment.isDetached()) {
                synchronized (lock) {
                    this.canceled = true;
                }
                toString();
                return false;
            }
        }
        final Reference<Activity> activityRef = this.activityRef;
        if (activityRef != null) {
            final Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                synchronized (lock) {
                    this.canceled = true;
                }
                toString();
                return false;
            }
        }
        return true;
    }

    @Override
    public final void run() {
        // The start time is recorded before the liveness check so a skipped run still has both
        // start and end times.
        startTimestamp = System.currentTimeMillis();
        this.toString();
        if (!isAlive()) {
            endTimestamp = System.currentTimeMillis();
            this.toString();
            return;
        }
        Throwable throwable = null;

        // Throwables are caught rather than rethrown so the callback logic below always runs,
        // branching on whether one occurred.
        try {
            task.run();
        } catch (final Throwable throwable1) {
            throwable = throwable1;
        }

        endTimestamp = System.currentTimeMillis();
        this.toString();
        if (this.callback != null) {
            final Uploader2.TaskCallback taskCallback = (Uploader2.TaskCallback) callback;
            // On failure the entry's task is canceled once and its queued messages, whose what is
            // the entry id, are removed so it isn't posted again; if it was already canceled,
            // nothing further is done.
            if (throwable != null) {
                boolean tc;
                tc = false;
                final TaskEntry entry = taskCallback.entry;
                if (entry.task != null) {
                    final ActivityTask current = entry.task;
                    synchronized (current.lock) {
                        tc = current.canceled;
                    }
                }
                if (!tc && entry.task != null) {
                    final ActivityTask toCancel = entry.task;
                    synchronized (toCancel.lock) {
                        toCancel.canceled = true;
                    }
                    Uploader2.handler.removeMessages(entry.id);
                    entry.toString();
                }
                Objects.toString(taskCallback.entry);
                return;
            }
            Objects.toString(taskCallback.entry);
            final TaskEntry entry = taskCallback.entry;
            // On success the entry is reposted only while count is below limit and its task is
            // still alive; e.g. with limit 3, count 2 reposts and count 3 stops.
            if (entry.count < entry.limit && entry.task.isAlive()) {
                final TaskEntry next = taskCallback.entry;
                final Message message = Uploader2.handler.obtainMessage();
                // what carries the entry id so the failure path can drop this message with
                // removeMessages(entry.id).
                message.what = next.id;
                message.obj = next;
                Uploader2.handler.sendMessageDelayed(message, next.delayMillis);
                next.toString();
                return;
            }
            Objects.toString(taskCallback.entry);
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = StringBuilders.builderOf("Task{tag='");
        StringBuilders.appendThreeParts(sb, tag, '\'', ", activity=");
        Activity activity;
        if (activityRef != null) {
            activity = activityRef.get();
        } else {
            activity = null;
        }
        sb.append(activity);
        sb.append(", fragment=");
        Fragment fragment;
        if (this.fragmentRef != null) {
            fragment = fragmentRef.get();
        } else {
            fragment = null;
        }
        sb.append(fragment);
        sb.append(", canceled=");
        sb.append(canceled);
        sb.append(", createTimestamp=");
        sb.append(createTimestamp);
        sb.append(", startTimestamp=");
        sb.append(startTimestamp);
        sb.append(", endTimestamp=");
        sb.append(endTimestamp);
        sb.append(", sync=");
        sb.append(sync);
        sb.append(", task=");
        sb.append(task);
        sb.append(", callback=");
        sb.append(callback);
        sb.append('}');
        return sb.toString();
    }
}
