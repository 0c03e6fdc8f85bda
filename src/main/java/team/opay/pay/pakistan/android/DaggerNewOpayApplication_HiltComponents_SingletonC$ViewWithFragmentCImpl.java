/*
 * Component instance for a View attached to a fragment. It keeps references to its singleton,
 * activity-retained, activity and fragment parents and declares no bindings of its own. It is
 * created only through ViewWithFragmentCBuilder.build().
 */
package team.opay.pay.pakistan.android;

import android.view.View;

import unnamed.SyntheticMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends NewOpayApplication_HiltComponents$ViewWithFragmentC {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  /**
   * Self-reference kept in the same shape as the other component implementations.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

  /**
   * Stores the four parent components. Each one is shared with its parent, not copied.
   */
  private DaggerNewOpayApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  /**
   * Public constructor called by the builder with a null marker, which is ignored.
   */
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View viewParam,
      SyntheticMarker marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
  }
}
