/*
 * Installs an entry point for SharePreviewActivity into the activity component.
 * @OriginatingElement ties this interface to the activity, so Hilt regenerates or drops it
 * together with that class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.paymentresult.SharePreviewActivity;

/**
 * Hilt entry point that injects the fields of SharePreviewActivity; the activity component implements it.
 * It extends the name(s) that Hilt_SharePreviewActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = SharePreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SharePreviewActivity_GeneratedInjector extends SharePreviewActivityInjector {
  /**
   * Identical to the inherited declaration, so one generated method fulfils both interfaces.
   */
  void injectSharePreviewActivity(SharePreviewActivity sharePreviewActivity);
}
