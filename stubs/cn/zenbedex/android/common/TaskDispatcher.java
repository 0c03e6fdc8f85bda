// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): runs the SDK's work off
// the calling thread, one task after another.
package cn.zenbedex.android.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskDispatcher {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
