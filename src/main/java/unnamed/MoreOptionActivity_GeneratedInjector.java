/*
 * InstallIn(ActivityComponent) makes the generated activity component extend this interface, and
 * OriginatingElement records MoreOptionActivity as its source for Hilt's processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.saving.MoreOptionActivity;

/**
 * Hilt entry point that injects the fields of MoreOptionActivity; the activity component implements it.
 * It extends the name(s) that Hilt_MoreOptionActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = MoreOptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoreOptionActivity_GeneratedInjector extends MoreOptionEntryPoint {
  /**
   * Takes the activity itself, and its injected fields are set during this call.
   */
  void injectMoreOptionActivity(MoreOptionActivity moreOptionActivity);
}
