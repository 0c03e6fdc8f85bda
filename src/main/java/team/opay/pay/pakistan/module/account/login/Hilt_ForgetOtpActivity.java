/*
 * Hilt base class for ForgetOtpActivity. Its constructor registers a listener so that member
 * injection runs once the activity has a context. Injection goes through the activity component,
 * which componentManager creates lazily. Default ViewModel creation goes through Hilt's activity
 * factory. When the application is a Hilt component holder, the saved-state holder is set up on
 * create and cleared on destroy.
 */
package team.opay.pay.pakistan.module.account.login;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import team.opay.pay.pakistan.base.BaseActivity;

import unnamed.ForgetOtpActivityComponent;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ForgetOtpActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile and guarded by componentManagerLock. This double-checked locking lets
   * only one ActivityComponentManager be created, even if threads race on the first call.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ForgetOtpActivity() {
    super();
    _initHiltInternal();
  }

  @SuppressWarnings("deprecation")
  private void _initHiltInternal() {
    // Injection waits until the context is available and is not done in the constructor, because
    // the component is built from the activity's Application.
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

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // The holder is only fetched when the Application generates components. Otherwise the field
    // stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The creation extras are set only when the holder reports itself invalid, so a holder that
      // is already set up is left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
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

  public void inject() {
    // The flag makes later calls do nothing, so members are injected at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((ForgetOtpActivityComponent) generatedComponent()).injectForgetOtpActivity(UnsafeCasts.<ForgetOtpActivity>unsafeCast(this));
    }
  }
}
