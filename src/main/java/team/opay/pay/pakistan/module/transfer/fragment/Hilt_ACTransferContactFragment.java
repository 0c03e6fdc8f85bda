/*
 * Gives ACTransferContactFragment, whose view binding is fixed to
 * PakistanFragmentTransContactBinding, member injection and Hilt view models. On attach, the host
 * context is wrapped once, and inject() fills the members from the component that
 * componentManager() builds lazily. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, so views created with them can find this fragment's component. The default view model
 * factory resolves through that component too.
 */
package team.opay.pay.pakistan.module.transfer.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import team.opay.pay.pakistan.base.BaseInjectFragment;

import team.opay.pay.pakistan.databinding.PakistanFragmentTransContactBinding;

import unnamed.ACTransferContactFragment_GeneratedInjector;

/**
 * Base class for ACTransferContactFragment that injects its members when it is attached and gives it Hilt view models.
 */
public abstract class Hilt_ACTransferContactFragment extends BaseInjectFragment<PakistanFragmentTransContactBinding> implements GeneratedComponentManagerHolder {
  /**
   * The host context combined with this fragment. It is created on the first attach and not reset
   * anywhere in this class.
   */
  private ContextWrapper componentContext;

  /**
   * Captured at the same moment as the wrapper. When true, getContext() returns the wrapper even
   * after detach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ACTransferContactFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach comes first so that super.getContext() is already non-null when the wrapper
    // is created.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to another activity would keep the old component: refuse that.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper carries the fragment's component to views inflated with its context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached the fragment has no context, as a plain fragment would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call builds a fresh wrapper around the inflater, so the views it inflates can reach
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check runs without the lock; the lock is taken only while the manager is still
    // null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Both onAttach overloads call this. Because the flag is set before the injector runs, a second
   * call returns immediately.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ACTransferContactFragment_GeneratedInjector) generatedComponent()).injectACTransferContactFragment(UnsafeCasts.<ACTransferContactFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from this fragment's component; any other view model uses the wrapped
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
