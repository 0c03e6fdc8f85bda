/*
 * Because of @InstallIn(ActivityComponent.class), every Hilt activity component implements this
 * interface, and @OriginatingElement records TransferSelectBankActivity as its source class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.TransferSelectBankActivity;

/**
 * Hilt entry point that injects the fields of TransferSelectBankActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = TransferSelectBankActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferSelectBankActivity_GeneratedInjector {
  /**
   * Hilt calls this from the activity's onCreate, so injected fields are unset before then.
   */
  void injectTransferSelectBankActivity(TransferSelectBankActivity transferSelectBankActivity);
}
