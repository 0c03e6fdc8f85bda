/*
 * With @InstallIn(ActivityComponent.class), every Hilt activity component implements this
 * interface, and @OriginatingElement records TakeIdCardActivity as the class it belongs to.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.register.TakeIdCardActivity;

/**
 * Hilt entry point that injects the fields of TakeIdCardActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = TakeIdCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TakeIdCardActivity_GeneratedInjector {
  /**
   * Hilt calls this during the activity's onCreate, so the injected fields are unset before then.
   */
  void injectTakeIdCardActivity(TakeIdCardActivity takeIdCardActivity);
}
