/*
 * Declares only the inject call, so a component cast to this type can inject Kyc2SuccessActivity
 * and nothing else.
 */
package unnamed;

import team.opay.pay.pakistan.module.kyc.Kyc2SuccessActivity;

/**
 * The name under which Hilt_Kyc2SuccessActivity reaches the injector of Kyc2SuccessActivity
 * in the activity component.
 * Kyc2SuccessActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface Kyc2SuccessActivityComponent {
  void injectKyc2SuccessActivity(Kyc2SuccessActivity kyc2SuccessActivity);
}
