/*
 * Hooks AATransferActivity into Hilt on top of BaseActivity. A context-available listener set in
 * the constructor calls inject(), which builds the ActivityComponentManager on first use and
 * injects fields through AATransferActivityComponent. onCreate then takes a SavedStateHandleHolder
 * from that same manager, and onDestroy clears it.
 */
package team.opay.pay.pakistan.module.transfer;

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

import unnamed.AATransferActivityComponent;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_AATransferActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned inside the lock is seen fully built by threads that read it
   * unlocked.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call, so repeated callbacks or direct calls inject at most once.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AATransferActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked test keeps later calls cheap; the locked retest stops two threads that both saw
    // null from creating two managers.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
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

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }


  public void inject() {
    if (!injected) {
      injected = true;
      ((AATransferActivityComponent)generatedComponent()).injectAATransferActivity(UnsafeCasts.<AATransferActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory builds Hilt-bound view models through Dagger and passes other view
    // model classes to the superclass factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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

  private void initSavedStateHandleHolder() {
    // Without a GeneratedComponentManager Application the holder stays null and no extras are set.
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }
}
