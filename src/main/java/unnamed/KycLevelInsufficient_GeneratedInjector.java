/*
 * @InstallIn adds this entry point to ActivityComponent, whose generated class then implements
 * injectKycLevelInsufficient.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient;

/**
 * Hilt entry point that injects the fields of KycLevelInsufficient; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = KycLevelInsufficient.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycLevelInsufficient_GeneratedInjector {
  void injectKycLevelInsufficient(KycLevelInsufficient kycLevelInsufficient);
}
