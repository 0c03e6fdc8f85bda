/*
 * Injects ApplyCardAddressActivity from one lazily built ActivityComponentManager that every
 * method here reaches through componentManager(). The constructor queues inject() to run when the
 * context becomes available, and inject() hands the subclass to the component cast as
 * ApplyCardAddressActivity_GeneratedInjector. After super.onCreate the manager's
 * SavedStateHandleHolder is primed with view-model creation extras, and onDestroy clears it. View
 * models are requested through a factory backed by the same component.
 */
package team.opay.pay.pakistan.module.home.card;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import team.opay.pay.pakistan.base.BaseActivity;

import unnamed.ApplyCardAddressActivity_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base class for ApplyCardAddressActivity that adds member injection and Hilt view model support to its
 * lifecycle.
 */
public abstract class Hilt_ApplyCardAddressActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs. It is volatile, so a thread that reads it as
   * non-null also sees the fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true on the first inject() and is never reset, so the subclass is injected at most
   * once per instance.
   */
  private boolean injected = false;

  public Hilt_ApplyCardAddressActivity() {
    super();
    // Registering in the constructor puts the listener in place before any lifecycle callback can
    // report the context.
    _initHiltInternal();
  }

  @SuppressWarnings("deprecation")
  private void _initHiltInternal() {
    // Injects when the context becomes available, before subclass code following super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking with a volatile field: only one component manager is ever created for
    // this activity.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Runs at most once per activity, under the lock, so an override of
          // createComponentManager() decides the manager for the activity's whole life.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses can override this to provide a different component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so inject() and the holder setup always share one manager.
    return componentManager().generatedComponent();
  }

  /**
   * Filled in onCreate and released in onDestroy; these are the only two places that touch it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models resolve through the component; any others use the wrapped default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Applies only when the application is a generated component manager. Otherwise the holder
    // stays null and is never cleared.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports itself invalid, so a holder that is
      // already valid keeps what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate so the component is already available.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null when the application check in initSavedStateHandleHolder failed, and then there
    // is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // Guards against double injection; later calls do nothing.
    if (!injected) {
      // The flag is raised before the injector call, so a nested inject() returns at once and a
      // failed injection is not retried. The unsafe cast assumes this object is an
      // ApplyCardAddressActivity.
      injected = true;
      ((ApplyCardAddressActivity_GeneratedInjector) generatedComponent()).injectApplyCardAddressActivity(UnsafeCasts.<ApplyCardAddressActivity>unsafeCast(this));
    }
  }
}
