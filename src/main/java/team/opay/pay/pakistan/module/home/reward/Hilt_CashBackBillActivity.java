/*
 * Base activity that wires Hilt injection into CashBackBillActivity. The constructor registers a
 * listener that runs inject once a context is available. componentManager lazily builds the
 * ActivityComponentManager, and inject casts that manager's component to the injector interface.
 * onCreate fetches the saved-state holder when the application holds a generated component, and
 * onDestroy clears it. The default view-model factory is wrapped so Hilt-bound view models can be
 * created.
 */
package team.opay.pay.pakistan.module.home.reward;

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

import unnamed.CashBackBillActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_CashBackBillActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked creation in componentManager hands a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call so later calls do nothing.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CashBackBillActivity() {
    super();
    // Registered in the constructor so fields are injected as soon as a context is available,
    // before code that runs after super.onCreate relies on them.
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
    // When the application is not a generated component manager, no holder is fetched and the
    // field stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default view-model creation extras; a valid one keeps
      // its current state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both passed the outer check from each creating a manager.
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
   * Creates a new component manager. This method can be overridden to provide a custom component manager.
   * @see #componentManager()
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is given the superclass factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call during injection returns at once. The
      // unchecked cast assumes this object is a CashBackBillActivity.
      injected = true;
      ((CashBackBillActivityInjector) generatedComponent()).injectCashBackBillActivity(UnsafeCasts.<CashBackBillActivity>unsafeCast(this));
    }
  }
}
