/*
 * @InstallIn puts this entry point on ActivityComponent; @OriginatingElement links it to
 * Kyc2UpdateTransparentEntranceActivity so both are rebuilt together.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.Kyc2UpdateTransparentEntranceActivity;

/**
 * Hilt entry point that injects the fields of Kyc2UpdateTransparentEntranceActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = Kyc2UpdateTransparentEntranceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Kyc2UpdateTransparentEntranceActivity_GeneratedInjector {
  void injectKyc2UpdateTransparentEntranceActivity(Kyc2UpdateTransparentEntranceActivity kyc2UpdateTransparentEntranceActivity);
}
