/*
 * @InstallIn places it on the activity component; @OriginatingElement links it to
 * ApplyCardPendingActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.ApplyCardPendingActivity;

/**
 * Hilt entry point that injects the fields of ApplyCardPendingActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ApplyCardPendingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyCardPendingActivity_GeneratedInjector {
  /**
   * The activity passes itself in, and each of its injected fields is set from bindings visible in
   * the activity scope.
   */
  void injectApplyCardPendingActivity(ApplyCardPendingActivity applyCardPendingActivity);
}
