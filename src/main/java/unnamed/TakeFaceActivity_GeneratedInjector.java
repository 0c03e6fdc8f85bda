/*
 * Entry point installed into the activity component for TakeFaceActivity. Dagger's generated
 * component implements the inject method using that component's bindings and those of its parent
 * components.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.register.TakeFaceActivity;

/**
 * Hilt entry point that injects the fields of TakeFaceActivity; the activity component implements it.
 * It extends the name(s) that Hilt_TakeFaceActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = TakeFaceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TakeFaceActivity_GeneratedInjector extends TakeFaceActivityComponent {
  /**
   * Must keep the exact signature of the inherited method, so that a single implementation covers
   * both.
   */
  void injectTakeFaceActivity(TakeFaceActivity takeFaceActivity);
}
