package team.opay.pay.pakistan.module.recharge.beneficiaries;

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

import unnamed.EditBeneficiariesComponent;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base activity that adds Hilt injection to EditBeneficiariesActivity. Its constructor registers a
 * context-available listener that triggers inject. inject resolves the generated component through
 * a lazily created ActivityComponentManager and casts it to EditBeneficiariesComponent. onCreate
 * prepares the saved-state holder and onDestroy clears it, while
 * getDefaultViewModelProviderFactory hands view model creation to Hilt.
 */
public abstract class Hilt_EditBeneficiariesActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Paired with componentManagerLock for double-checked lazy creation: only one manager is ever
   * assigned, and volatile publishes it safely to threads that never take the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_EditBeneficiariesActivity() {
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
    // The holder is only taken from the manager when the application is a Hilt-generated component
    // manager. In any other case it stays null, and onDestroy does nothing with it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras go in only while the holder is invalid, so a holder that is already valid keeps its
      // existing extras.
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

  /**
   * Overridable hook; the default builds a manager attached to this activity.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Ensures the component's injection runs a single time, even if inject is reached again
    // through the listener or called directly.
    if (!injected) {
      injected = true;
      ((EditBeneficiariesComponent) generatedComponent()).injectEditBeneficiariesActivity(UnsafeCasts.<EditBeneficiariesActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle arg0) {
    super.onCreate(arg0);
    // Comes after super.onCreate, by which point the context-available listener has already run
    // injection.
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
