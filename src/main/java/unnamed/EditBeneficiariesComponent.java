/*
 * Declares the one injection method that the generated base activity calls on the component to
 * fill EditBeneficiariesActivity's injected fields.
 */
package unnamed;

import team.opay.pay.pakistan.module.recharge.beneficiaries.EditBeneficiariesActivity;

/**
 * The name under which Hilt_EditBeneficiariesActivity reaches the injector of EditBeneficiariesActivity
 * in the activity component.
 * EditBeneficiariesActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface EditBeneficiariesComponent {
  void injectEditBeneficiariesActivity(EditBeneficiariesActivity editBeneficiariesActivity);
}
