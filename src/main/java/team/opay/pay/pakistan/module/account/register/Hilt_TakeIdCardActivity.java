/*
 * Sets up Hilt injection for an activity base class. The constructor registers a context-available
 * listener that calls inject(), which casts the shared component to
 * TakeIdCardActivity_GeneratedInjector and injects this instance as a TakeIdCardActivity.
 * componentManager() builds one ActivityComponentManager lazily, and injection,
 * generatedComponent() and the saved-state holder all use it. onCreate gets the
 * SavedStateHandleHolder only when the application is a GeneratedComponentManager, and onDestroy
 * clears it.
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
import unnamed.TakeIdCardActivity_GeneratedInjector;

public abstract class Hilt_TakeIdCardActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(). It is volatile so the unlocked null check there sees
   * a fully published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run at most once per activity instance, even if the context-available callback
   * fires again.
   */
  private boolean injected = false;

  public Hilt_TakeIdCardActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs once a context is attached to the activity. This happens during onCreate,
    // so injected fields are set by the time code after super.onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Without a component-managing application there is no holder to fetch, so this step is
    // skipped.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it is seeded with the activity's default
      // view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids locking once the manager exists, and the
    // inner check stops two threads from each creating one.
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
   * Left overridable so a subclass can provide a different manager. It is called only once, from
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
    // Wraps the superclass factory so Hilt-bound view models come from the component, and other
    // view models fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((TakeIdCardActivity_GeneratedInjector) generatedComponent()).injectTakeIdCardActivity(UnsafeCasts.<TakeIdCardActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection has already happened by this point.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing releases the saved-state handle this activity was holding.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
