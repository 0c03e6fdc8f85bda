/*
 * A plain interface with no Hilt annotations; it takes effect only through the injector that
 * extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiariesActivity;

/**
 * The name under which Hilt_AddBeneficiariesActivity reaches the injector of AddBeneficiariesActivity
 * in the activity component.
 * AddBeneficiariesActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface AddBeneficiariesComponent {
  /**
   * Called through the cast to fill the activity's injected fields.
   */
  void injectAddBeneficiariesActivity(AddBeneficiariesActivity addBeneficiariesActivity);
}
