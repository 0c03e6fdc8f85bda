/*
 * A cached pool reuses idle threads and adds new ones when all are busy.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background threads that analytics uploads run on. */
public final class TaskPool {
    public final ExecutorService executor = Executors.newCachedThreadPool();
}
