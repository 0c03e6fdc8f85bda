/*
 * Carries no Hilt annotations; the singleton component implements it only through
 * NewOpayApplication_GeneratedInjector.
 */
package unnamed;

import team.opay.pay.pakistan.android.NewOpayApplication;

/**
 * The name under which Hilt_NewOpayApplication reaches the injector of NewOpayApplication
 * in the singleton component.
 * NewOpayApplication_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface InjectingComponent {
  /**
   * Fills the application's injected fields.
   */
  void injectNewOpayApplication(NewOpayApplication newOpayApplication);
}
