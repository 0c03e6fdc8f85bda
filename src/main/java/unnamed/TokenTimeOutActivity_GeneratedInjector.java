/*
 * Because of @InstallIn(ActivityComponent.class), every Hilt activity component implements this,
 * and @OriginatingElement names TokenTimeOutActivity as its source class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.TokenTimeOutActivity;

/**
 * Hilt entry point that injects the fields of TokenTimeOutActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = TokenTimeOutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TokenTimeOutActivity_GeneratedInjector {
  /**
   * Hilt calls this in the activity's onCreate; before that the injected fields are unset.
   */
  void injectTokenTimeOutActivity(TokenTimeOutActivity tokenTimeOutActivity);
}
