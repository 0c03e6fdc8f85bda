/*
 * Because of @InstallIn(ActivityComponent.class), each Hilt activity component implements this
 * interface, and @OriginatingElement ties it to TakeIdCardShowActivity as its source class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.register.TakeIdCardShowActivity;

/**
 * Hilt entry point that injects the fields of TakeIdCardShowActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = TakeIdCardShowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TakeIdCardShowActivity_GeneratedInjector {
  /**
   * Hilt runs this inside the activity's onCreate, so no injected field may be read earlier.
   */
  void injectTakeIdCardShowActivity(TakeIdCardShowActivity takeIdCardShowActivity);
}
