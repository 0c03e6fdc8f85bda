// Stand-in for the biometrics SDK's chronometer (an SDK internal that can't be had): time elapsed since start, on the
// elapsed-realtime clock.
package com.drateria.sdk.model.time;

import android.os.SystemClock;

public class SimpleChronometer {
    private volatile boolean running;
    private volatile long startMillis;

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
        running = true;
    }

    public void restart() {
        start();
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    /** Milliseconds since the last start or restart; 0 while stopped. */
    public long getElapsedMillis() {
        return running ? SystemClock.elapsedRealtime() - startMillis : 0;
    }
}
