/*
 * A plain interface with no Hilt annotations; it matters only because the installed injector
 * extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.kyc.AfterIdCardAndPhotoActivity;

/**
 * The name under which Hilt_AfterIdCardAndPhotoActivity reaches the injector of AfterIdCardAndPhotoActivity
 * in the activity component.
 * AfterIdCardAndPhotoActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface AfterIdCardAndPhotoActivityComponent {
  /**
   * Has the same signature as the injector's method, so one implementation serves both.
   */
  void injectAfterIdCardAndPhotoActivity(AfterIdCardAndPhotoActivity afterIdCardAndPhotoActivity);
}
