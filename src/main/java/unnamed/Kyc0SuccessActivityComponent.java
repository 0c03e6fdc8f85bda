/*
 * Carries no Hilt annotations; the activity component implements it only through
 * Kyc0SuccessActivity_GeneratedInjector.
 */
package unnamed;

import team.opay.pay.pakistan.module.kyc.Kyc0SuccessActivity;

/**
 * The name under which Hilt_Kyc0SuccessActivity reaches the injector of Kyc0SuccessActivity
 * in the activity component.
 * Kyc0SuccessActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface Kyc0SuccessActivityComponent {
  /**
   * Fills the given activity's injected fields.
   */
  void injectKyc0SuccessActivity(Kyc0SuccessActivity kyc0SuccessActivity);
}
