/*
 * A plain interface with no Hilt annotation; the activity component implements it only through the
 * entry point that extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.recharge.ViewBigPhotoActivity;

/**
 * The name under which Hilt_ViewBigPhotoActivity reaches the injector of ViewBigPhotoActivity
 * in the activity component.
 * ViewBigPhotoActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface ViewBigPhotoActivityInjector {
  /**
   * Same signature as the entry point's method, so one implementation serves both.
   */
  void injectViewBigPhotoActivity(ViewBigPhotoActivity viewBigPhotoActivity);
}
