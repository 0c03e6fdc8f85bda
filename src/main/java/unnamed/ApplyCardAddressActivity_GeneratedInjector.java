/*
 * @InstallIn places it on the activity component; @OriginatingElement links it to
 * ApplyCardAddressActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.ApplyCardAddressActivity;

/**
 * Hilt entry point that injects the fields of ApplyCardAddressActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ApplyCardAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyCardAddressActivity_GeneratedInjector {
  /**
   * The activity passes itself in, and each of its injected fields is set from bindings visible in
   * the activity scope.
   */
  void injectApplyCardAddressActivity(ApplyCardAddressActivity applyCardAddressActivity);
}
