/*
 * Runs each queued PendingTask in list order, storing its result while holding that task's lock,
 * and clears the running flag afterwards even when a task throws.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTasksRunner implements Runnable {

  @Override
  public final void run() {
    try {
      for (final PendingTasks.PendingTask task : (ArrayList<PendingTasks.PendingTask>) PendingTasks.tasks) {
        synchronized (task) {
          task.result = PendingTasks.runTask(task);
        }
      }
    } finally {
      PendingTasks.running.set(false);
    }
  }
}
