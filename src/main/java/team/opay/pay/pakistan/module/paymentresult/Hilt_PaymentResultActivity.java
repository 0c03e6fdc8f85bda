/*
 * Base for the payment result screen that wires dependency injection into the activity lifecycle.
 * The constructor registers a context-available listener, so inject() fills the fields once, using
 * the component that componentManager() creates lazily. onCreate then takes a
 * SavedStateHandleHolder from that same manager and gives it default creation extras if it is
 * invalid. onDestroy clears the holder. getDefaultViewModelProviderFactory wraps the parent
 * factory so view models can come from the injection graph.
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

import unnamed.PaymentResultActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PaymentResultActivity<VB extends ViewBinding> extends BaseActivity<VB>implements GeneratedComponentManagerHolder{

    /**
     * Volatile so the double-checked locking in componentManager() shows a fully built manager to
     * other threads. It stays null until first requested.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * A private monitor for the lazy creation, so the lock never contends with other code that
     * synchronizes on the activity itself.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set only in onCreate, and only when the application is a GeneratedComponentManager.
     * Otherwise it stays null, which onDestroy checks.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards inject() so a repeated context-available callback does not inject the fields twice.
     */
    private boolean injected = false;

    public Hilt_PaymentResultActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the activity's onCreate
        // dispatches context availability.
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        // Holder setup is skipped when the application does not expose an injection component.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unsynchronized read keeps later calls cheap. The second check inside the lock stops
        // two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models known to the injection graph are built by the wrapper. Others fall back to
        // the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a later callback never retries, even if
            // injection threw.
            injected = true;
            // The cast depends on the activity component implementing
            // PaymentResultActivityInjector. A mismatch fails here with ClassCastException.
            PaymentResultActivityInjector injector = ((PaymentResultActivityInjector) generatedComponent());
            injector.injectPaymentResultActivity(UnsafeCasts.<PaymentResultActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application check failed, so there is nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

}
