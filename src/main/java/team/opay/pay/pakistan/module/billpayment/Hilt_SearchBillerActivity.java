/*
 * Base class for the biller search screen that hooks Hilt injection and saved-state setup into the
 * lifecycle, built on BaseRechargeSearchActivity rather than BaseActivity. The constructor
 * registers a context-available listener that calls inject() once. inject() casts the component
 * from a lazily created ActivityComponentManager to SearchBillerActivitySubcomponent and injects
 * the concrete SearchBillerActivity. onCreate fetches the saved-state handle holder from that
 * manager, and onDestroy clears it.
 */
package team.opay.pay.pakistan.module.billpayment;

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

import team.opay.pay.pakistan.module.recharge.BaseRechargeSearchActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.SearchBillerActivitySubcomponent;

public abstract class Hilt_SearchBillerActivity<VB extends ViewBinding> extends BaseRechargeSearchActivity<VB> implements GeneratedComponentManagerHolder {
    public Hilt_SearchBillerActivity() {
        // ComponentActivity fires context-available listeners inside its onCreate, so the fields
        // are injected by the time a subclass's super.onCreate returns.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Setup is skipped when the Application is not a GeneratedComponentManager, leaving the
        // holder null for onDestroy to check.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Default creation extras go only to an invalid holder, so a valid holder keeps what
            // it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * volatile ensures that a manager published under the lock is seen fully built by threads
     * reading it without the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards against double injection: inject() acts only on its first call.
     */
    private boolean injected = false;

    /**
     * Returns the component manager of this activity, creating it lazily on first use.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking lets later calls skip the lock, and the check inside the lock
        // ensures only one manager is ever created.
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
     * Creates a new component manager for this activity.
     *
     * Subclasses may override for custom component managers.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Returns the generated component held by this activity's component manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the delegate, so only ViewModels that Hilt knows about come
        // from the graph and all others use the default path.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The component must implement SearchBillerActivitySubcomponent, or this cast throws
            // ClassCastException.
            SearchBillerActivitySubcomponent subcomponent = ((SearchBillerActivitySubcomponent) generatedComponent());
            // The unchecked cast means the runtime instance must be a SearchBillerActivity.
            subcomponent.injectSearchBillerActivity(UnsafeCasts.<SearchBillerActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because it dispatches the context-available callback and
        // so runs injection before the holder is read from the component manager.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped setup because the Application was not a
        // GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
