/*
 * Builder for a view component created under a fragment. It is like ViewCBuilder, but it also
 * carries the FragmentCImpl, so the built component has singleton, activity-retained, activity and
 * fragment parents. view() must get a non-null View before build(), which passes everything to a
 * new ViewWithFragmentCImpl.
 */
package team.opay.pay.pakistan.android;

import android.view.View;

import dagger.internal.Preconditions;

import unnamed.SyntheticMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements NewOpayApplication_HiltComponents$ViewWithFragmentC.Builder {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  private View view;

  /**
   * All four parent components are fixed at construction; only the View is set later.
   */
  private DaggerNewOpayApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  /**
   * Public constructor that ignores the marker and delegates to the private one with the four
   * parent components.
   */
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl,
      SyntheticMarker marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }

  @Override
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder view(
      View view) {
    // Rejects a null View at once with a NullPointerException.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public NewOpayApplication_HiltComponents$ViewWithFragmentC build() {
    // If view() was never called, build() throws IllegalStateException naming View, before any
    // component exists.
    Preconditions.checkBuilderRequirement(view, View.class);
    // Each build() returns a new component; the trailing null fills the marker parameter.
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, null);
  }
}
