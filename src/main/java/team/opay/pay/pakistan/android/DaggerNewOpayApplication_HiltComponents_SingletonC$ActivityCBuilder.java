/*
 * Builds the activity-level Hilt component. The singleton and activity-retained components are
 * fixed when the builder is made. The caller then supplies the Activity through activity(), and
 * build() passes all three to a new ActivityCImpl. activity() must receive a non-null value before
 * build() is called, or build() fails its requirement check.
 */
package team.opay.pay.pakistan.android;

import android.app.Activity;

import dagger.internal.Preconditions;

import unnamed.ConstructorMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCBuilder implements NewOpayApplication_HiltComponents$ActivityC.Builder {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Stays null until activity() is called, so build() can detect a missing call.
   */
  private Activity activity;

  private DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  // Accessor constructor used by the sibling component classes.
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      ConstructorMarker marker) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCBuilder activity(
      Activity activity) {
    // checkNotNull rejects a null Activity here, at the setter, so the error is raised where the
    // bad value enters. Returning this lets the setter be chained straight into build().
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public NewOpayApplication_HiltComponents$ActivityC build() {
    // checkBuilderRequirement throws IllegalStateException naming Activity if activity() was never
    // called, so no component is created without its Activity.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, null);
  }
}
