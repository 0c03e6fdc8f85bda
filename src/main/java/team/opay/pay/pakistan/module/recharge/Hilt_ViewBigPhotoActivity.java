/*
 * Base for the large photo viewer screen that connects field injection and saved-state handling to
 * the activity lifecycle. The constructor adds a context-available listener that calls inject()
 * once. inject() casts the component from the lazily created manager to
 * ViewBigPhotoActivityInjector and injects this activity. After super.onCreate the
 * SavedStateHandleHolder from that manager is linked and, if invalid, given default extras.
 * onDestroy clears it, and view models are served by a factory wrapping the parent one.
 */
package team.opay.pay.pakistan.module.recharge;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import team.opay.pay.pakistan.base.BaseActivity;

import unnamed.ViewBigPhotoActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ViewBigPhotoActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile because it is read outside the lock. This guarantees other threads see a completely
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Dedicated monitor for lazily creating the component manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Stays null unless the application is a GeneratedComponentManager when onCreate runs.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Makes inject() take effect only on its first call.
     */
    private boolean injected = false;

    public Hilt_ViewBigPhotoActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Placed in the constructor so the listener is registered before onCreate dispatches
        // context availability.
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        // Skips holder setup when the application provides no injection component.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Supplies default creation extras only when the holder does not yet have valid ones.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps later calls lock-free while ensuring a single manager
        // instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable creation hook, called no more than once through componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models bound in the injection graph come from the wrapper. Other classes fall back
        // to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Marked first, so a failed injection is not attempted again.
            injected = true;
            ViewBigPhotoActivityInjector injector = ((ViewBigPhotoActivityInjector) generatedComponent());
            // unsafeCast presents this abstract base as the concrete ViewBigPhotoActivity to the
            // injector.
            injector.injectViewBigPhotoActivity(UnsafeCasts.<ViewBigPhotoActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after superclass onCreate setup is complete.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped setup, so clearing is skipped too.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
