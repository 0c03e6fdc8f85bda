package unnamed;

/** Lost name of androidx.lifecycle.LifecycleObserver (implemented with @OnLifecycleEvent methods). */
public interface zr0 extends androidx.lifecycle.LifecycleObserver {
}
