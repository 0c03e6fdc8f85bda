/*
 * @InstallIn places it on the activity component, and extending BeneficiariesComponent lets the
 * component also be used as that type.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.beneficiaries.BeneficiariesActivity;

/**
 * Hilt entry point that injects the fields of BeneficiariesActivity; the activity component implements it.
 * It extends the name(s) that Hilt_BeneficiariesActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = BeneficiariesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BeneficiariesActivity_GeneratedInjector extends BeneficiariesComponent {
  /**
   * This has the same signature as BeneficiariesComponent's method, so one implementation serves
   * calls made through either interface.
   */
  void injectBeneficiariesActivity(BeneficiariesActivity beneficiariesActivity);
}
