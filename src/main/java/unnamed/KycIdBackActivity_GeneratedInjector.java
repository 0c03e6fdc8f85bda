/*
 * Hilt's processor reads @InstallIn and makes the activity component implement this interface.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.KycIdBackActivity;

/**
 * Hilt entry point that injects the fields of KycIdBackActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = KycIdBackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycIdBackActivity_GeneratedInjector {
  void injectKycIdBackActivity(KycIdBackActivity kycIdBackActivity);
}
