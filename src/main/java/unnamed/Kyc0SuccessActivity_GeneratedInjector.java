/*
 * InstallIn(ActivityComponent.class) makes Hilt's activity component implement this interface, so
 * the activity's fields can take activity-, retained- and singleton-scoped bindings.
 * OriginatingElement ties the interface to Kyc0SuccessActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.Kyc0SuccessActivity;

/**
 * Hilt entry point that injects the fields of Kyc0SuccessActivity; the activity component implements it.
 * It extends the name(s) that Hilt_Kyc0SuccessActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = Kyc0SuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Kyc0SuccessActivity_GeneratedInjector extends Kyc0SuccessActivityComponent {
  /**
   * This has the same signature as the inherited method, so one implementation serves both.
   */
  void injectKyc0SuccessActivity(Kyc0SuccessActivity kyc0SuccessActivity);
}
