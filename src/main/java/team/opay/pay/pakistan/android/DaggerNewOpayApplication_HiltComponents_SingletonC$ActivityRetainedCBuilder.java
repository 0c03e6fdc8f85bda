/*
 * Builds the activity-retained Hilt component from the singleton component and a
 * SavedStateHandleHolder. The holder must be passed to savedStateHandleHolder() before build() is
 * called. build() then creates a new ActivityRetainedCImpl, so each build() call yields a separate
 * component.
 */
package team.opay.pay.pakistan.android;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

import unnamed.ConstructorMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements NewOpayApplication_HiltComponents$ActivityRetainedC.Builder {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Null until the setter runs; build() relies on that to detect a skipped call.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  // Accessor constructor used by the sibling component classes.
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      ConstructorMarker marker) {
    this(singletonCImpl);
  }

  @Override
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // A null holder is rejected immediately by checkNotNull rather than surfacing later inside the
    // component.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public NewOpayApplication_HiltComponents$ActivityRetainedC build() {
    // Throws IllegalStateException if savedStateHandleHolder() was not called, so the component is
    // never built without its required input.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, null);
  }
}
