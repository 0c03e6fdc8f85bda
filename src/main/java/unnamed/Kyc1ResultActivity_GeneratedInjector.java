/*
 * Hilt adds this interface to the activity component because of @InstallIn, so the component's
 * generated class implements injectKyc1ResultActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.Kyc1ResultActivity;

/**
 * Hilt entry point that injects the fields of Kyc1ResultActivity; the activity component implements it.
 * It extends the name(s) that Hilt_Kyc1ResultActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = Kyc1ResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Kyc1ResultActivity_GeneratedInjector extends Kyc1ResultActivityComponent {
  void injectKyc1ResultActivity(Kyc1ResultActivity kyc1ResultActivity);
}
