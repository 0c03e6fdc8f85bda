/*
 * Base for the recharge post detail screen that performs field injection and manages a
 * SavedStateHandleHolder across the lifecycle. The constructor adds a context-available listener
 * that calls inject() once. inject() casts the lazily created activity component to
 * RechargePostDetailActivityInjector and injects this activity. onCreate links the holder from the
 * same component manager after the superclass has run, and onDestroy clears it. View models come
 * from a factory that wraps the parent one.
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

import unnamed.RechargePostDetailActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_RechargePostDetailActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Read without locking by componentManager(), so it must be volatile to avoid exposing a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Private monitor used only for creating the component manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Assigned in onCreate when the application is a GeneratedComponentManager. It stays null
     * otherwise.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Ensures fields are injected at most once per activity instance.
     */
    private boolean injected = false;

    public Hilt_RechargePostDetailActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Installed in the constructor so the listener exists before onCreate notifies that a
        // context is available.
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        // Without an application-level injection component, there is no holder, so this step is
        // skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Gives an invalid holder the default creation extras so saved-state view models can
            // be built.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: one lock acquisition at most on first use, and none afterwards.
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
     * Non-final so subclasses can provide another manager. It is reached at most once through
     * componentManager().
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
        // Lets view models bound in the injection graph be built with their dependencies. Others
        // use the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flag set before injecting, so injection is never attempted twice, even after a
            // failure.
            injected = true;
            RechargePostDetailActivityInjector injector = ((RechargePostDetailActivityInjector) generatedComponent());
            // unsafeCast hands this abstract base to the injector as the concrete
            // RechargePostDetailActivity.
            injector.injectRechargePostDetailActivity(UnsafeCasts.<RechargePostDetailActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup follows the completed superclass onCreate.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a holder that was never set because the application check failed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
