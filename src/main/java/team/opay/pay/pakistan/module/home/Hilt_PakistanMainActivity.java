/*
 * Hilt base for PakistanMainActivity that supplies its dependency-injection plumbing. The
 * constructor registers a context-available listener that injects the activity once, when
 * ComponentActivity dispatches it during onCreate, so fields are set before subclass code after
 * super.onCreate runs. The component manager is created lazily and shared by generatedComponent
 * and injection. After super.onCreate the saved-state holder is fetched, then cleared in
 * onDestroy, and default view model creation goes through Hilt's factory.
 */
package team.opay.pay.pakistan.module.home;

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
import unnamed.PakistanMainActivity_GeneratedInjector;

public abstract class Hilt_PakistanMainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Assigned in onCreate only when the application is a Hilt component manager; otherwise it stays
   * null, which onDestroy checks.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_PakistanMainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Fires when the activity gains its context during onCreate, so injection precedes any
    // subclass use of injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();

      // An invalid holder receives the default creation extras so it can serve saved-state handles
      // to view models.
      if(savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops two threads that passed the first check from
    // each creating a manager.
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
   * Non-final and public so it can be overridden to supply another manager; componentManager()
   * calls it at most once per activity.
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
    // Wraps the default factory so view models in Hilt's key set are built by Hilt and the rest
    // fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Keeps inject() idempotent: a second listener call does nothing.
   */
  private boolean injected = false;

  public void inject() {
    // The casts rely on the generated component implementing the injector interface and on this
    // object actually being a PakistanMainActivity.
    if (!injected) {
      injected = true;
      ((PakistanMainActivity_GeneratedInjector) generatedComponent()).injectPakistanMainActivity((PakistanMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);

    // Runs after super.onCreate, by which time the context listener has already injected the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Null when the application is not a component manager, so clearing is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
