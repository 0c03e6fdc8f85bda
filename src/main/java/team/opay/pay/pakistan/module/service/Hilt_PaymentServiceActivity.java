/*
 * Hilt base for PaymentServiceActivity: the constructor registers a context listener that injects
 * the activity once, through an entry point taken from a lazily created ActivityComponentManager.
 * onCreate attaches that manager's SavedStateHandleHolder when the application is a Hilt component
 * manager, and onDestroy clears it.
 */
package team.opay.pay.pakistan.module.service;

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

import unnamed.PaymentServiceActivityEntryPoint;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PaymentServiceActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PaymentServiceActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering here means inject() runs once a context is available, without subclasses
        // calling it.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_PaymentServiceActivity.this.inject();
            }
        });
    }

    public void inject() {
        // The flag makes repeated calls no-ops, so members are injected at most once per activity
        // instance.
        if (!this.injected) {
            this.injected = true;
            PaymentServiceActivityEntryPoint injector = (PaymentServiceActivityEntryPoint) generatedComponent();
            // The injector expects PaymentServiceActivity, so this base only works when the
            // running instance is one.
            PaymentServiceActivity paymentServiceActivity = (PaymentServiceActivity) UnsafeCasts.unsafeCast(this);
            injector.injectPaymentServiceActivity(paymentServiceActivity);
        }
    }

    private void initSavedStateHandleHolder() {
        // Without a Hilt application the holder stays null, and onDestroy then skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default view-model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        // Wraps the superclass factory so Hilt-registered view models are created by Hilt and
        // others fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
