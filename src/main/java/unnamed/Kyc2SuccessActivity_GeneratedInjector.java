/*
 * Because of @InstallIn, the generated activity component implements this interface and, with it,
 * Kyc2SuccessActivityComponent.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.Kyc2SuccessActivity;

/**
 * Hilt entry point that injects the fields of Kyc2SuccessActivity; the activity component implements it.
 * It extends the name(s) that Hilt_Kyc2SuccessActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = Kyc2SuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Kyc2SuccessActivity_GeneratedInjector extends Kyc2SuccessActivityComponent {
  void injectKyc2SuccessActivity(Kyc2SuccessActivity kyc2SuccessActivity);
}
