package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;

import org.jetbrains.annotations.NotNull;

/**
 * Limiting dispatcher view that restricts the number of coroutines executing simultaneously.
 */
public final class LimitedDispatcher extends CoroutineDispatcher implements Delay {
  public LimitedDispatcher(@NotNull UnderlyingDispatcher dispatcher, int parallelism) {
    this.dispatcher = dispatcher;
    this.parallelism = parallelism;
    // Delays go to the underlying dispatcher when it supports them, otherwise to the default
    // delay.
    delay = (Object) dispatcher instanceof Delay ? (Delay) (Object) dispatcher : DelayDefaults.defaultDelay;
    taskQueue = new TaskQueue<Runnable>();
    queueLock = new Object();
  }

  @Override
  public final void M0(@NotNull CoroutineContext context, @NotNull Runnable block) {
    // Enqueue before checking the worker count, so a worker about to exit still sees this task
    // when it rechecks under the lock.
    taskQueue.addLast(block);
    // Unlocked fast path; tryAllocateWorker repeats the check under the lock.
    if (runningWorkersUpdater.get(this) >= parallelism) return;
    if (!tryAllocateWorker()) return;
    // Another worker may already have taken the task; takeNextTask then returns null and has
    // already released this slot.
    final Runnable task = takeNextTask();
    if (task == null) return;
    dispatcher.M0(this, new DrainTask(task));
  }

  /**
   * Same steps as M0, but forwards the drain through N0 of the underlying dispatcher.
   */
  @Override
  public final void N0(@NotNull CoroutineContext context, @NotNull Runnable block) {
    taskQueue.addLast(block);
    if (runningWorkersUpdater.get(this) >= parallelism) return;
    if (!tryAllocateWorker()) return;
    final Runnable task = takeNextTask();
    if (task == null) return;
    dispatcher.N0(this, new DrainTask(task));
  }

  /**
   * Takes the next queued task; when the queue is empty, releases this worker and returns null.
   */
  public final Runnable takeNextTask() {
    while (true) {
      Runnable r = taskQueue.removeFirstOrNull();
      if (r != null) return r;
      // Allow running one less worker once there are no more tasks to execute
      synchronized(queueLock) {
        runningWorkersUpdater.decrementAndGet(this);
        if (taskQueue.getSize() == 0) return null;
        runningWorkersUpdater.incrementAndGet(this);
      }
    }
  }

  /**
   * Returns 'false' if worker wasn't allocated and dispatcher should finish its execution
   *
   */
  private final boolean tryAllocateWorker() {
    synchronized(queueLock) {
      if (runningWorkersUpdater.get(this) >= parallelism) return false;
      runningWorkersUpdater.incrementAndGet(this);
      return true;
    }
  }

  @Override
  public final void scheduleResumeAfterDelay(long timeMillis, @NotNull ResumableContinuation cont) {
    delay.scheduleResumeAfterDelay(timeMillis, cont);
  }

  @Override
  @NotNull
  public final TimeoutHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
    return delay.invokeOnTimeout(timeMillis, block, context);
  }

  /**
   * Queue of pending tasks that got postponed because [parallelism] limit was reached.
   */
  @NotNull
  public final TaskQueue<Runnable> taskQueue;

  @NotNull
  public final Object queueLock;

  // Updated only through runningWorkersUpdater
  private volatile int runningWorkers;

  @NotNull
  public final CoroutineDispatcher dispatcher;

  /**
   * Maximum number of coroutines that can be started in this dispatcher
   */
  public final int parallelism;

  public final Delay delay;

  /**
   * The field name string must match runningWorkers exactly, or creation fails at class load.
   */
  @NotNull
  public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(
  LimitedDispatcher.class, "runningWorkers"
  );

  /**
   * Processes tasks until underlying [taskQueue] is drained.
   */
  public final class DrainTask implements Runnable {
    public DrainTask(@NotNull Runnable task) {
      this.task = task;
    }

    @Override
    public final void run() {
      int fairnessCounter = 0;
      while (true) {
        try  {
          task.run();
        } catch(Throwable e) {
          CoroutineExceptions.handle(EmptyCoroutineContext.INSTANCE, e);
        }
        Runnable next = takeNextTask();
        if (next == null) return;
        task = next;
        // 16 is our out-of-thin-air constant to emulate fairness
        if (++fairnessCounter >= 16 && dispatcher.isDispatchNeeded(LimitedDispatcher.this)) {
          // Do "yield" to let other views execute their tasks
          dispatcher.M0(LimitedDispatcher.this, this);
          // The worker slot stays held across the re-dispatch; only takeNextTask releases it.
          return;
        }
      }
    }

    /**
     * The task currently being run.
     */
    @NotNull
    public Runnable task;
  }
}
