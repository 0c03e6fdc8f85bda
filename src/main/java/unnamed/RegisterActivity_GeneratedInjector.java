/*
 * Installed in the activity component through InstallIn, so the component implements its method.
 * That method is the only member the interface declares.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.register.RegisterActivity;

/**
 * Hilt entry point that injects the fields of RegisterActivity; the activity component implements it.
 * It extends the name(s) that Hilt_RegisterActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = RegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterActivity_GeneratedInjector extends RegisterActivityComponent {
  /**
   * Shares its signature with the parent's method, so one component body satisfies both.
   */
  void injectRegisterActivity(RegisterActivity registerActivity);
}
