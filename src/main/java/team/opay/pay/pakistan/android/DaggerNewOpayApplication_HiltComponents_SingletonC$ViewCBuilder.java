/*
 * Builder for the view-level component. It keeps the singleton, activity-retained and activity
 * components it was created with, takes the View through view(), and build() passes all four to a
 * new ViewCImpl. view() must get a non-null View before build() is called.
 */
package team.opay.pay.pakistan.android;

import android.view.View;

import dagger.internal.Preconditions;

import unnamed.SyntheticMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$ViewCBuilder implements NewOpayApplication_HiltComponents$ViewC.Builder {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private View view;

  private DaggerNewOpayApplication_HiltComponents_SingletonC$ViewCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  /**
   * Public constructor that ignores the marker and delegates to the private one.
   */
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ViewCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      SyntheticMarker marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ViewCBuilder view(View view) {
    // A null View is rejected at once with a NullPointerException, so build() never sees a null
    // that was passed in.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public NewOpayApplication_HiltComponents$ViewC build() {
    // Throws IllegalStateException naming View if view() was never called.
    Preconditions.checkBuilderRequirement(view, View.class);
    // A new component is created on each build() call; the trailing null fills the marker
    // parameter.
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, null);
  }
}
