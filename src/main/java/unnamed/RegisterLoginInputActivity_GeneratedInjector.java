/*
 * Hilt collects this interface through InstallIn(ActivityComponent), and the activity component
 * provides the body of its one method for this type and for the parent it extends.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity;

/**
 * Hilt entry point that injects the fields of RegisterLoginInputActivity; the activity component implements it.
 * It extends the name(s) that Hilt_RegisterLoginInputActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = RegisterLoginInputActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterLoginInputActivity_GeneratedInjector extends RegisterLoginInputActivityComponent {
  /**
   * Same signature as a parent method, so both resolve to the same implementation in the
   * component.
   */
  void injectRegisterLoginInputActivity(RegisterLoginInputActivity registerLoginInputActivity);
}
