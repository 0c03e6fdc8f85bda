/*
 * Every NamedExecutor hands its tasks to the single shared pool below.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Background work of the analytics uploader: each task runs on the shared pool under its executor's name. */
public final class BackgroundTasks {
    public static final TaskPool pool = new TaskPool();

    /**
     * No instances are made; everything here is static.
     */
    private BackgroundTasks() {
    }

    public static final class NamedExecutor implements Executor {
        private final String name;

        public NamedExecutor(String name) {
            this.name = name;
        }

        @Override
        public void execute(Runnable command) {
            pool.executor.execute(() -> {
                // The name is set on the pool's thread and never restored, so that thread keeps it
                // until a later task renames it.
                Thread.currentThread().setName(name);
                command.run();
            });
        }
    }
}
