/*
 * Holds only the inject method, so the cast in the activity's Hilt base class works on the
 * component and exposes nothing else.
 */
package unnamed;

import team.opay.pay.pakistan.module.kyc.Kyc2ResultActivity;

/**
 * The name under which Hilt_Kyc2ResultActivity reaches the injector of Kyc2ResultActivity
 * in the activity component.
 * Kyc2ResultActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface Kyc2ResultActivityComponent {
  void injectKyc2ResultActivity(Kyc2ResultActivity kyc2ResultActivity);
}
