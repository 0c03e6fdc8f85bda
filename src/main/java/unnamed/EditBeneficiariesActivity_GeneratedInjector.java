/*
 * A Hilt entry point installed in the activity component, which therefore implements it. The
 * generated base activity casts the component to EditBeneficiariesComponent and calls the
 * injection method to fill EditBeneficiariesActivity's fields. That cast holds only because this
 * interface extends the type.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.beneficiaries.EditBeneficiariesActivity;

/**
 * Hilt entry point that injects the fields of EditBeneficiariesActivity; the activity component implements it.
 * It extends the name(s) that Hilt_EditBeneficiariesActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = EditBeneficiariesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditBeneficiariesActivity_GeneratedInjector extends EditBeneficiariesComponent {
  /**
   * Same signature as the parent's method, so the component provides one implementation that
   * serves both interfaces.
   */
  void injectEditBeneficiariesActivity(EditBeneficiariesActivity editBeneficiariesActivity);
}
