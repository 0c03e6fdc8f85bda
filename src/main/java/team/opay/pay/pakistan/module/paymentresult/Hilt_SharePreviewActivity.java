/*
 * Base for the share preview screen that ties field injection and saved-state support to the
 * activity lifecycle. A context-available listener added in the constructor calls inject() once,
 * which casts the lazily built activity component to SharePreviewActivityInjector and injects this
 * instance. After super.onCreate, the SavedStateHandleHolder from the same component manager is
 * linked and, if invalid, given default creation extras. onDestroy releases it again.
 */
package team.opay.pay.pakistan.module.paymentresult;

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

import unnamed.SharePreviewActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SharePreviewActivity<VB extends ViewBinding> extends BaseActivity<VB>implements GeneratedComponentManagerHolder{

    /**
     * Volatile because componentManager() reads it outside the lock. Without it, another thread
     * could see a partly constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Used only to serialize first creation of the component manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Remains null when the application is not a GeneratedComponentManager. onDestroy relies on
     * that null check.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * One-shot flag: the first inject() call injects, and any later call does nothing.
     */
    private boolean injected = false;

    public Hilt_SharePreviewActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Adding the listener during construction means it is already registered when the
        // activity's onCreate notifies context availability.
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        // Without an application-level component there is no holder to obtain, so this step is
        // skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder lacks creation extras. Supplying the defaults lets saved-state
            // view models be created.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check prevents a duplicate manager.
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
     * Non-final, so a subclass may return its own manager. It is reached at most once per activity
     * through componentManager().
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
        // Wraps the superclass factory so view models bound in the injection graph are built from
        // it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so a failure during injection is not repeated on a later
            // callback.
            injected = true;
            SharePreviewActivityInjector injector = ((SharePreviewActivityInjector) generatedComponent());
            // unsafeCast passes this abstract base as the concrete SharePreviewActivity without a
            // checked cast.
            injector.injectSharePreviewActivity(UnsafeCasts.<SharePreviewActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup waits until the superclass onCreate has completed.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when no holder was obtained in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

}
