/*
 * Installing this interface in the activity component, while it extends AddBeneficiariesComponent,
 * makes that component a subtype of both.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiariesActivity;

/**
 * Hilt entry point that injects the fields of AddBeneficiariesActivity; the activity component implements it.
 * It extends the name(s) that Hilt_AddBeneficiariesActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = AddBeneficiariesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddBeneficiariesActivity_GeneratedInjector extends AddBeneficiariesComponent {
  /**
   * This has the same signature as the parent's method, so Java treats the two as one. The
   * component's single implementation answers a call made through either name.
   */
  void injectAddBeneficiariesActivity(AddBeneficiariesActivity addBeneficiariesActivity);
}
