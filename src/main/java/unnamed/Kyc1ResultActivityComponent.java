/*
 * Carries no Hilt annotations; the activity component implements it only through
 * Kyc1ResultActivity_GeneratedInjector.
 */
package unnamed;

import team.opay.pay.pakistan.module.kyc.Kyc1ResultActivity;

/**
 * The name under which Hilt_Kyc1ResultActivity reaches the injector of Kyc1ResultActivity
 * in the activity component.
 * Kyc1ResultActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface Kyc1ResultActivityComponent {
  /**
   * Fills the given activity's injected fields.
   */
  void injectKyc1ResultActivity(Kyc1ResultActivity kyc1ResultActivity);
}
