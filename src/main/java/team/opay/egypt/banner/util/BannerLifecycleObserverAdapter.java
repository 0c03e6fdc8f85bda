/*
 * Observes an owner's lifecycle, with one annotated handler each for the start, stop and destroy
 * events, which the lifecycle library calls once the observer is added to a Lifecycle.
 */
package team.opay.egypt.banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.LifecycleObserver;

public class BannerLifecycleObserverAdapter implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        throw null;
    }
}
