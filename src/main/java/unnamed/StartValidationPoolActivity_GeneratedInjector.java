/*
 * Entry point that Hilt installs into the activity component so it can inject
 * StartValidationPoolActivity. It extends no other interface, so the component offers this method
 * only under this interface's own name.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity;

/**
 * Hilt entry point that injects the fields of StartValidationPoolActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = StartValidationPoolActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StartValidationPoolActivity_GeneratedInjector {
  void injectStartValidationPoolActivity(StartValidationPoolActivity startValidationPoolActivity);
}
