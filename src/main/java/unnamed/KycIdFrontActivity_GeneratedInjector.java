/*
 * Installed in ActivityComponent by @InstallIn, so the generated component implements this
 * interface.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.KycIdFrontActivity;

/**
 * Hilt entry point that injects the fields of KycIdFrontActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = KycIdFrontActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycIdFrontActivity_GeneratedInjector {
  void injectKycIdFrontActivity(KycIdFrontActivity kycIdFrontActivity);
}
