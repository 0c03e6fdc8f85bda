/*
 * Builder for the ViewModel-level component, created under an activity-retained component. It
 * needs a SavedStateHandle and a ViewModelLifecycle, which can be set in either order, and build()
 * passes them with the singleton and activity-retained parents to a new ViewModelCImpl. Each
 * setter rejects null at once, and build() rejects a value that was never set.
 */
package team.opay.pay.pakistan.android;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import unnamed.SyntheticMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCBuilder implements NewOpayApplication_HiltComponents$ViewModelC.Builder {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  private DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Public constructor that ignores the marker and delegates to the private one.
   */
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SyntheticMarker marker) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(
      SavedStateHandle handle) {
    // A null handle throws NullPointerException here instead of failing later in build().
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelLifecycle(
      ViewModelLifecycle viewModelLifecycle) {
    // A null lifecycle is likewise rejected at once with a NullPointerException.
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public NewOpayApplication_HiltComponents$ViewModelC build() {
    // Both checks run before any component is created. The handle is checked first, so if neither
    // value is set, the IllegalStateException names SavedStateHandle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    // Each build() returns a new ViewModelCImpl; the trailing null fills the marker parameter.
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, null);
  }
}
