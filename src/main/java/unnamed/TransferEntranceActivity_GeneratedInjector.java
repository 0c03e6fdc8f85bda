/*
 * With @InstallIn(ActivityComponent.class), each Hilt activity component implements this
 * interface, and @OriginatingElement records TransferEntranceActivity as its source class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.TransferEntranceActivity;

/**
 * Hilt entry point that injects the fields of TransferEntranceActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = TransferEntranceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferEntranceActivity_GeneratedInjector {
  /**
   * Hilt calls this in the activity's onCreate, so injected fields are unset before that point.
   */
  void injectTransferEntranceActivity(TransferEntranceActivity transferEntranceActivity);
}
