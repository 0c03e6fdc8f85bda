/*
 * Keeps one Job per thread: getEventLoop returns the calling thread's instance, creating and
 * storing one bound to that thread on first use.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EventLoopHolder {
  @NotNull
  public static final ThreadLocal<Job> EVENT_LOOP = new ThreadLocal<>();

  @NotNull
  public static Job getEventLoop() {
    Job eventLoop = (Job)EVENT_LOOP.get();
    if (eventLoop == null) {
      Thread currentThread = Thread.currentThread();
      eventLoop = new kotlinx.coroutines.a(currentThread);
      EVENT_LOOP.set(eventLoop);
    }
    return eventLoop;
  }
}
