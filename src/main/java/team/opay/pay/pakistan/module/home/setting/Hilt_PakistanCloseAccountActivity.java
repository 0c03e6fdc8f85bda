/*
 * Adds dependency injection and saved-state support beneath PakistanCloseAccountActivity. The
 * constructor registers a context-available listener, so inject runs as soon as the activity has a
 * context; inject casts the activity component to the activity's entry point and injects the
 * concrete activity. That component comes from componentManager, which builds its manager lazily
 * and at most once. onCreate links the SavedStateHandleHolder to the default view model creation
 * extras and onDestroy clears it, while getDefaultViewModelProviderFactory wraps the parent
 * factory so injected view models can be built.
 */
package team.opay.pay.pakistan.module.home.setting;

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

import unnamed.PakistanCloseAccountActivityEntryPoint;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PakistanCloseAccountActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so repeated context callbacks inject the activity only once.
   */
  private boolean injected = false;

  public Hilt_PakistanCloseAccountActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a component manager, leaving the holder null so
    // onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // filled keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PakistanCloseAccountActivityEntryPoint) generatedComponent()).injectPakistanCloseAccountActivity(UnsafeCasts.<PakistanCloseAccountActivity>unsafeCast(this));
    }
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
}
