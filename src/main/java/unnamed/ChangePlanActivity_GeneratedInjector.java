/*
 * Declares the method through which the activity component fills ChangePlanActivity's injected
 * fields. @InstallIn(ActivityComponent.class) attaches it to that component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.saving.ChangePlanActivity;

/**
 * Hilt entry point that injects the fields of ChangePlanActivity; the activity component implements it.
 * It extends the name(s) that Hilt_ChangePlanActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = ChangePlanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangePlanActivity_GeneratedInjector extends ChangePlanInjectionComponent {
  /**
   * Repeats the parent interface's signature, so one implementation answers calls through either
   * interface.
   */
  void injectChangePlanActivity(ChangePlanActivity changePlanActivity);
}
