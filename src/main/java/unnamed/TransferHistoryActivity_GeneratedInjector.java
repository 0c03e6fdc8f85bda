/*
 * With @InstallIn(ActivityComponent.class), each Hilt activity component implements this
 * interface, and @OriginatingElement records TransferHistoryActivity as its source class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.TransferHistoryActivity;

/**
 * Hilt entry point that injects the fields of TransferHistoryActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = TransferHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferHistoryActivity_GeneratedInjector {
  /**
   * Hilt runs this during the activity's onCreate, before the injected fields may be used.
   */
  void injectTransferHistoryActivity(TransferHistoryActivity transferHistoryActivity);
}
