/*
 * Hilt's processor adds this entry point to ActivityComponent, so the component also implements
 * Kyc2UpdateEntranceActivityInjector, which this interface extends.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.Kyc2UpdateEntranceActivity;

/**
 * Hilt entry point that injects the fields of Kyc2UpdateEntranceActivity; the activity component implements it.
 * It extends the name(s) that Hilt_Kyc2UpdateEntranceActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = Kyc2UpdateEntranceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Kyc2UpdateEntranceActivity_GeneratedInjector extends Kyc2UpdateEntranceActivityInjector {
  void injectKyc2UpdateEntranceActivity(Kyc2UpdateEntranceActivity kyc2UpdateEntranceActivity);
}
