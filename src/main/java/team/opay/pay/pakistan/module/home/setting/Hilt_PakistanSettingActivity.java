/*
 * Wires dependency injection and saved-state handling into PakistanSettingActivity. A listener
 * added in the constructor calls inject once a context is available, and inject, guarded by a
 * flag, injects the concrete activity through the activity component's entry point.
 * componentManager creates that component's manager lazily under a lock, so there is only ever one
 * per activity. After the parent onCreate, the SavedStateHandleHolder is tied to the view model
 * creation extras and cleared again in onDestroy; the default view model factory is wrapped so
 * view models with injected dependencies can be created.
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

import unnamed.PakistanSettingActivityEntryPoint;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PakistanSettingActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, so it must be volatile for the double-checked creation
   * to be seen correctly by other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the entry point call, so a second context callback does not inject again.
   */
  private boolean injected = false;

  public Hilt_PakistanSettingActivity() {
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
    // Only an application that is a component manager supplies a holder; otherwise the field stays
    // null and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the current creation extras; a valid one is left untouched.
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
      ((PakistanSettingActivityEntryPoint) generatedComponent()).injectPakistanSettingActivity(UnsafeCasts.<PakistanSettingActivity>unsafeCast(this));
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
