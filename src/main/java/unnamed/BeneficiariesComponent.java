/*
 * Declares only the injection method and has no Hilt annotations of its own.
 */
package unnamed;

import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiariesActivity;

/**
 * The name under which Hilt_BeneficiariesActivity reaches the injector of BeneficiariesActivity
 * in the activity component.
 * BeneficiariesActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface BeneficiariesComponent {
  /**
   * The activity component implements this through the injector interface that extends it.
   */
  void injectBeneficiariesActivity(BeneficiariesActivity beneficiariesActivity);
}
