/*
 * Being installed in ActivityComponent and extending AfterIdCardAndPhotoActivityComponent, this
 * interface makes the activity component a subtype of that name too.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.AfterIdCardAndPhotoActivity;

/**
 * Hilt entry point that injects the fields of AfterIdCardAndPhotoActivity; the activity component implements it.
 * It extends the name(s) that Hilt_AfterIdCardAndPhotoActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = AfterIdCardAndPhotoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AfterIdCardAndPhotoActivity_GeneratedInjector extends AfterIdCardAndPhotoActivityComponent {
  /**
   * Redeclares the parent's exact signature, so Java counts it as one method. A call through
   * either interface reaches the same implementation and fills the activity's fields.
   */
  void injectAfterIdCardAndPhotoActivity(AfterIdCardAndPhotoActivity afterIdCardAndPhotoActivity);
}
