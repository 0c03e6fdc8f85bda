/*
 * Base class for the application that owns the singleton component and injects the application's
 * own fields. The ApplicationComponentManager calls the supplier below when the component is first
 * needed, building a SingletonCImpl around an ApplicationContextModule for this Application.
 * onCreate runs that injection once, before PakistanApplication's onCreate.
 */
package team.opay.pay.pakistan.android;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

import team.opay.pay.pakistan.PakistanApplication;

import unnamed.ApplicationComponentBuilder;
import unnamed.InjectingComponent;

public abstract class Hilt_NewOpayApplication extends PakistanApplication implements GeneratedComponentManagerHolder {
  /**
   * ApplicationComponentManager calls this supplier on first use and keeps the result, so later
   * generatedComponent calls return the same component.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          ApplicationComponentBuilder builder = new ApplicationComponentBuilder();
          // Wraps this Application in the module and stores it in the builder, checking that it is
          // present.
          Preconditions.checkBuilderRequirement(
              builder.applicationContextModule = Preconditions.checkNotNull(new ApplicationContextModule(Hilt_NewOpayApplication.this)),
              ApplicationContextModule.class);
          return new DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl(builder.applicationContextModule, null);
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Guards against injecting twice when hiltInternalInject is called more than once.
   */
  private boolean injected = false;

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((InjectingComponent) generatedComponent()).injectNewOpayApplication((NewOpayApplication) UnsafeCasts.<Hilt_NewOpayApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first, so the GoogleAdsIdManager field is already set when
    // PakistanApplication.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
