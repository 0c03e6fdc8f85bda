/*
 * Installed in SingletonComponent, so the application-wide component extends this interface;
 * OriginatingElement links it to NewOpayApplication for Hilt's processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.android.NewOpayApplication;

/**
 * Hilt entry point that injects the fields of NewOpayApplication; the singleton component implements it.
 * It extends the name(s) that Hilt_NewOpayApplication casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = NewOpayApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NewOpayApplication_GeneratedInjector extends InjectingComponent {
  /**
   * Receives the application instance, whose injected fields are assigned in this single call.
   */
  void injectNewOpayApplication(NewOpayApplication newOpayApplication);
}
