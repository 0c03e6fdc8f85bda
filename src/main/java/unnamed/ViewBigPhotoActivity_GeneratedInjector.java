/*
 * Installed in the activity component, so the component class that Hilt builds implements this
 * interface and, through it, ViewBigPhotoActivityInjector too.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.ViewBigPhotoActivity;

/**
 * Hilt entry point that injects the fields of ViewBigPhotoActivity; the activity component implements it.
 * It extends the name(s) that Hilt_ViewBigPhotoActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = ViewBigPhotoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewBigPhotoActivity_GeneratedInjector extends ViewBigPhotoActivityInjector {
  /**
   * Redeclares the inherited method with the same signature; Java treats both as one abstract
   * method, implemented once.
   */
  void injectViewBigPhotoActivity(ViewBigPhotoActivity viewBigPhotoActivity);
}
