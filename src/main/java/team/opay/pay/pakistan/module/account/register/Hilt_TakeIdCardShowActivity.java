/*
 * Provides the same Hilt injection setup for TakeIdCardShowActivity. The constructor registers a
 * context-available listener that calls inject(), which casts the lazily built component to
 * TakeIdCardShowActivity_GeneratedInjector and injects this instance. One ActivityComponentManager
 * is created under a lock and shared by injection, generatedComponent() and the saved-state
 * holder. onCreate fetches the SavedStateHandleHolder only when the application manages a
 * component, and onDestroy clears it when it was fetched.
 */
package team.opay.pay.pakistan.module.account.register;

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

import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.TakeIdCardShowActivity_GeneratedInjector;

public abstract class Hilt_TakeIdCardShowActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily in componentManager(). The volatile field lets the lock-free fast path read a
   * manager that another thread has fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the injector method is called no more than once per instance.
   */
  private boolean injected = false;

  public Hilt_TakeIdCardShowActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens as soon as a context exists, which is
    // during onCreate and before subclass code after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Null if the application is not a GeneratedComponentManager, and onDestroy relies on that null
   * check.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skips holder setup entirely when the application does not supply a component.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
      // Only a holder that is still invalid gets the default creation extras, so a holder that
      // already has extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock makes sure only the first caller creates the manager
    // when threads race.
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
   * Overridable factory hook. componentManager() calls it once and caches the result.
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
    // Delegates to Hilt's activity factory, which serves Hilt view models from the component and
    // hands every other view model to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((TakeIdCardShowActivity_GeneratedInjector) generatedComponent()).injectTakeIdCardShowActivity(UnsafeCasts.<TakeIdCardShowActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, by which point the context listener has already triggered
    // injection.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the holder's saved state when the activity is destroyed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
