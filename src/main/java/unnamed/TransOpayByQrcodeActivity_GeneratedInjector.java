/*
 * Because of @InstallIn(ActivityComponent.class), every Hilt activity component implements this
 * interface, and @OriginatingElement ties it to TransOpayByQrcodeActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.TransOpayByQrcodeActivity;

/**
 * Hilt entry point that injects the fields of TransOpayByQrcodeActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = TransOpayByQrcodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransOpayByQrcodeActivity_GeneratedInjector {
  /**
   * Hilt calls this from the activity's onCreate, so injected fields must not be used earlier.
   */
  void injectTransOpayByQrcodeActivity(TransOpayByQrcodeActivity transOpayByQrcodeActivity);
}
