/*
 * Builds the fragment-level Hilt component. It is created with the singleton, activity-retained
 * and activity components already fixed. The caller supplies the Fragment through fragment(), and
 * build() passes all four values to a new FragmentCImpl. fragment() must be called with a non-null
 * value before build().
 */
package team.opay.pay.pakistan.android;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import unnamed.ConstructorMarker;

/**
 * The three parent components are final, so every fragment component built here is nested under
 * the same activity component.
 */
final class DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCBuilder implements NewOpayApplication_HiltComponents$FragmentC.Builder {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Remains null until fragment() is called. build() uses that to reject a builder that was never
   * given a Fragment.
   */
  private Fragment fragment;

  private DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  // Accessor constructor used by the sibling component classes.
  public DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      ConstructorMarker marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCBuilder fragment(
      Fragment fragment) {
    // checkNotNull throws at once on a null Fragment. The builder is returned so the call can be
    // chained into build().
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public NewOpayApplication_HiltComponents$FragmentC build() {
    // Throws IllegalStateException naming Fragment if fragment() was skipped, so build() never
    // passes a null Fragment onward.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // The new component receives the same parent instances this builder holds. Fragments built
    // from one builder's parents therefore share those parents' scoped objects.
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, null);
  }
}
