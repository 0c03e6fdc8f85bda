/*
 * Narrow view of the activity component that holds only the close-account activity's injection
 * method.
 */
package unnamed;

import team.opay.pay.pakistan.module.home.setting.PakistanCloseAccountActivity;

/**
 * The name under which Hilt_PakistanCloseAccountActivity reaches the injector of PakistanCloseAccountActivity
 * in the activity component.
 * PakistanCloseAccountActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface PakistanCloseAccountActivityEntryPoint {
  /**
   * Implemented by the component through PakistanCloseAccountActivity_GeneratedInjector.
   */
  void injectPakistanCloseAccountActivity(PakistanCloseAccountActivity pakistanCloseAccountActivity);
}
