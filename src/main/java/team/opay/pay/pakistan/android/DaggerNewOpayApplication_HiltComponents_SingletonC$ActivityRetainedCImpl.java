/*
 * Implements the activity-retained Hilt component, which sits between the singleton component and
 * activity components. It supplies the activity-retained lifecycle through a lazily created,
 * memoized provider. It also hands out builders for activity components that share this instance
 * and the singleton component. Within this component, the nested SwitchingProvider maps an integer
 * id to the binding it creates.
 */
package team.opay.pay.pakistan.android;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import unnamed.ConstructorMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends NewOpayApplication_HiltComponents$ActivityRetainedC {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * A self-reference kept as a field so it can be passed to providers and child builders like the
   * parent components are.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  /**
   * Assigned once in initialize() during construction; getActivityRetainedLifecycle() depends on
   * that having run.
   */
  private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  private DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolderParam) {
    this.singletonCImpl = singletonCImpl;

    // Must run in the constructor because getActivityRetainedLifecycle() dereferences the provider
    // without a null check.
    initialize(savedStateHandleHolderParam);

  }

  // Accessor constructor used by the sibling component classes.
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolderParam, ConstructorMarker marker) {
    this(singletonCImpl, savedStateHandleHolderParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
    // DoubleCheck.provider wraps the switching provider so the lifecycle is created on the first
    // get() and the same object is returned on every later call. Id 0 selects the lifecycle
    // binding in SwitchingProvider.get().
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a fresh builder, and every activity component it builds shares this
    // retained component and the singleton component.
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl, null);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Because the provider is double-checked, repeated calls return one lifecycle instance per
    // retained component.
    return provideActivityRetainedLifecycleProvider.get();
  }

  /**
   * One provider class serves every binding of this component. The id chosen at construction
   * decides which binding get() produces.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final int id;

    public SwitchingProvider(
        DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // For example, id 0 calls the Hilt lifecycle module factory and casts the result to T. Any
      // other id reaches the default branch.
      switch (id) {
        case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        // An unexpected id throws AssertionError carrying that id, so a mismatch between the ids
        // used here and those used in initialize() fails loudly.
        default: throw new AssertionError(id);
      }
    }
  }
}
