/*
 * Through @InstallIn the activity component implements this interface and therefore
 * KycUpdateActivityInjector as well.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.KycUpdateActivity;

/**
 * Hilt entry point that injects the fields of KycUpdateActivity; the activity component implements it.
 * It extends the name(s) that Hilt_KycUpdateActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = KycUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycUpdateActivity_GeneratedInjector extends KycUpdateActivityInjector {
  void injectKycUpdateActivity(KycUpdateActivity kycUpdateActivity);
}
