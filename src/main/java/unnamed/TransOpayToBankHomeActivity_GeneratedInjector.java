/*
 * Because of @InstallIn(ActivityComponent.class), every Hilt activity component implements this
 * interface, and @OriginatingElement ties it to TransOpayToBankHomeActivity as its source.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.TransOpayToBankHomeActivity;

/**
 * Hilt entry point that injects the fields of TransOpayToBankHomeActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = TransOpayToBankHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransOpayToBankHomeActivity_GeneratedInjector {
  /**
   * Called by Hilt inside the activity's onCreate; the injected fields are unset until it runs.
   */
  void injectTransOpayToBankHomeActivity(TransOpayToBankHomeActivity transOpayToBankHomeActivity);
}
