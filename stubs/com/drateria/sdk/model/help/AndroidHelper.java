// Stand-in for the biometrics SDK's Android helper (an SDK internal that can't be had): runs a task on a handler's thread and
// waits for it to finish.
package com.drateria.sdk.model.help;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class AndroidHelper {
    public static void runWithHandlerAndWait(final Runnable runnable, Handler handler) {
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    done.countDown();
                }
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
