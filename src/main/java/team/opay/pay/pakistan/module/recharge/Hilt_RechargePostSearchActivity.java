/*
 * Base for the recharge post search screen that performs field injection and manages a
 * SavedStateHandleHolder through the lifecycle. A context-available listener from the constructor
 * triggers inject() once. inject() obtains the lazily built activity component, casts it to
 * RechargePostSearchActivityInjector and injects this activity. onCreate links the holder from the
 * same component manager after the superclass runs, adding default extras when invalid, and
 * onDestroy clears it.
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

import unnamed.RechargePostSearchActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_RechargePostSearchActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager seen outside the lock in componentManager() is fully initialized.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Lock used only around the first creation of the component manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Non-null only after onCreate found the application to be a GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Prevents a second injection if the context-available callback runs again.
     */
    private boolean injected = false;

    public Hilt_RechargePostSearchActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction so the listener is in place when the activity's onCreate
        // signals context availability.
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        // The holder exists only when the application offers an injection component, so the lookup
        // is skipped otherwise.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Invalid means no creation extras are set yet. The defaults are provided here.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lock-free fast path once created. The check repeated inside the lock stops concurrent
        // callers from creating two managers.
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
     * Hook for supplying a different manager. componentManager() calls it at most once.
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
        // Wraps the superclass factory so injection-graph view models take precedence and others
        // use the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so even a failed injection is not retried.
            injected = true;
            RechargePostSearchActivityInjector injector = ((RechargePostSearchActivityInjector) generatedComponent());
            // unsafeCast lets the base class pass itself as the concrete
            // RechargePostSearchActivity.
            injector.injectRechargePostSearchActivity(UnsafeCasts.<RechargePostSearchActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Waits until the superclass onCreate has finished before linking the holder.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing to clear if no holder was obtained.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
