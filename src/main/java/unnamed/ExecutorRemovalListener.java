/*
 * Guava cache removal listener that carries a delegate listener and an Executor. For each removal
 * it passes both, with the notification, to RemovalListeners.b, which does all the work.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    
    public final Executor executor;
    public final RemovalListener listener;

    public ExecutorRemovalListener(RemovalListener listener, Executor executor) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onRemoval(RemovalNotification notification) {
        RemovalListeners.b(executor, listener, notification);
    }
}
