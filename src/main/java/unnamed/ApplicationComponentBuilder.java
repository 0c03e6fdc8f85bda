/*
 * A single public, mutable field carries the application context module into the singleton
 * component's constructor.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builder of the singleton component: Hilt_NewOpayApplication sets the module that wraps the
 * application, then hands it to the component's constructor.
 */
public final class ApplicationComponentBuilder {
  public ApplicationContextModule applicationContextModule;
}
