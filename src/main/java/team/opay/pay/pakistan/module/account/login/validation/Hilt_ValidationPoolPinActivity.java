/*
 * Hilt wiring for the pool PIN activity, which extends the top-margin base. Once a context is
 * available, the registered listener calls inject(), which casts the component from a lazily
 * created ActivityComponentManager to ValidationPoolPinEntryPoint and injects the concrete
 * activity. The SavedStateHandleHolder is prepared in onCreate and cleared in onDestroy, and
 * ViewModel creation is routed through Hilt's factory.
 */
package team.opay.pay.pakistan.module.account.login.validation;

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

import unnamed.ValidationPoolPinEntryPoint;
import unnamed.BaseTopMarginActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ValidationPoolPinActivity<VB extends ViewBinding> extends BaseTopMarginActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Read without locking on the fast path, so volatile is required for safe publication.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_ValidationPoolPinActivity() {
    super();
    _initHiltInternal();
  }

  @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Guarded by the Application check because componentManager() needs the application to host a
    // Hilt component.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops a thread that waited on it from building a
    // second manager.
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

  public void inject() {
    if (!injected) {
      // The cast to ValidationPoolPinEntryPoint only works if the component implements that
      // interface.
      injected = true;
      ((ValidationPoolPinEntryPoint) generatedComponent()).injectValidationPoolPinActivity(((ValidationPoolPinActivity) UnsafeCasts.<ValidationPoolPinActivity>unsafeCast(this)));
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
    // Clearing releases the saved state tied to this activity instance.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for ViewModels Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Stays true for the object's lifetime, so injection never repeats.
   */
  private boolean injected = false;
}
