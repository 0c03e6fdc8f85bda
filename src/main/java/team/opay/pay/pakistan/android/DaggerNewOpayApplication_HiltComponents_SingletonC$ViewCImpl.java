/*
 * Component instance for a single View. It keeps references to its singleton, activity-retained
 * and activity parents and declares no bindings of its own. It is created only through
 * ViewCBuilder.build().
 */
package team.opay.pay.pakistan.android;

import android.view.View;

import unnamed.SyntheticMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$ViewCImpl extends NewOpayApplication_HiltComponents$ViewC {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Self-reference kept in the same shape as the other component implementations.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

  /**
   * Stores the three parent components. Each one is shared with the parent, not copied.
   */
  private DaggerNewOpayApplication_HiltComponents_SingletonC$ViewCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  /**
   * Public constructor called by ViewCBuilder with a null marker. The marker is ignored, and all
   * other arguments pass to the private constructor.
   */
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ViewCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      View viewParam, SyntheticMarker marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
  }
}
