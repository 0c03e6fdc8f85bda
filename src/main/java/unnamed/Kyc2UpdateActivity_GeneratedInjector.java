/*
 * Adds Kyc2UpdateActivity's injector to ActivityComponent; with no parent interface, the component
 * is cast to this type itself before injecting.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.Kyc2UpdateActivity;

/**
 * Hilt entry point that injects the fields of Kyc2UpdateActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = Kyc2UpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Kyc2UpdateActivity_GeneratedInjector {
  void injectKyc2UpdateActivity(Kyc2UpdateActivity kyc2UpdateActivity);
}
