/*
 * Hilt installs this entry point in ActivityComponent, and @OriginatingElement ties it to
 * Kyc2ResultActivity so it is regenerated along with that activity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.Kyc2ResultActivity;

/**
 * Hilt entry point that injects the fields of Kyc2ResultActivity; the activity component implements it.
 * It extends the name(s) that Hilt_Kyc2ResultActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = Kyc2ResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Kyc2ResultActivity_GeneratedInjector extends Kyc2ResultActivityComponent {
  /**
   * Redeclares the parent's method with the identical signature, so one generated implementation
   * serves both names.
   */
  void injectKyc2ResultActivity(Kyc2ResultActivity kyc2ResultActivity);
}
