/*
 * Lets Hilt inject TakeFaceShowActivity. @InstallIn adds this interface to the activity component,
 * so each activity's own component instance provides the method.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.register.TakeFaceShowActivity;

/**
 * Hilt entry point that injects the fields of TakeFaceShowActivity; the activity component implements it.
 * It extends the name(s) that Hilt_TakeFaceShowActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = TakeFaceShowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TakeFaceShowActivity_GeneratedInjector extends TakeFaceShowActivityComponent {
  /**
   * Redeclares the inherited method unchanged, so the component needs only one implementation to
   * satisfy both interfaces.
   */
  void injectTakeFaceShowActivity(TakeFaceShowActivity takeFaceShowActivity);
}
