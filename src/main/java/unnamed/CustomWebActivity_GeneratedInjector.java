/*
 * A Hilt entry point installed in the activity component, which therefore implements the method
 * below. Calling it with a CustomWebActivity sets that activity's injected fields.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.web.CustomWebActivity;

/**
 * Hilt entry point that injects the fields of CustomWebActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = CustomWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomWebActivity_GeneratedInjector {
  /**
   * The component's implementation assigns every injected field of the given activity.
   */
  void injectCustomWebActivity(CustomWebActivity customWebActivity);
}
