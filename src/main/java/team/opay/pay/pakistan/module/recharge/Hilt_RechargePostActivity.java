/*
 * Base for the recharge post screen that adds dependency injection on top of
 * BaseRechargeSearchActivity. A listener registered in the constructor calls inject() once when
 * the context becomes available. inject() casts the lazily created activity component to
 * RechargePostActivityInjector and injects this instance. After super.onCreate, a
 * SavedStateHandleHolder from the same component manager is linked, given default extras if
 * invalid, and cleared in onDestroy.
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

import unnamed.RechargePostActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_RechargePostActivity<VB extends ViewBinding> extends BaseRechargeSearchActivity<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so threads that see a non-null value outside the lock also see a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * A dedicated lock object, kept apart from the activity's own monitor.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Populated only when the application provides an injection component. Otherwise null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Keeps injection to a single pass, even if the context-available callback fires more than
     * once.
     */
    private boolean injected = false;

    public Hilt_RechargePostActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered at construction time so it is present before onCreate dispatches context
        // availability.
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder needs the default creation extras. A valid one already has
            // them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // First check without locking for speed. The check repeated under the lock ensures only
        // one manager is ever created.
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
     * Overridable hook for supplying a manager, invoked at most once via componentManager().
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
        // Uses the graph's view-model bindings first and falls back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set ahead of injection, so an exception during injection does not lead to a retry.
            injected = true;
            RechargePostActivityInjector injector = ((RechargePostActivityInjector) generatedComponent());
            // unsafeCast passes this abstract base as the concrete RechargePostActivity without a
            // runtime check.
            injector.injectRechargePostActivity(UnsafeCasts.<RechargePostActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so base setup is finished before the holder is linked.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when setup was skipped, in which case there is nothing to release.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
