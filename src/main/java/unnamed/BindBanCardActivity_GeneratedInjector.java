/*
 * @InstallIn places it on the activity component; @OriginatingElement links it to
 * BindBanCardActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.BindBanCardActivity;

/**
 * Hilt entry point that injects the fields of BindBanCardActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = BindBanCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindBanCardActivity_GeneratedInjector {
  /**
   * The activity passes itself in; its injected fields are set from bindings visible in the
   * activity scope.
   */
  void injectBindBanCardActivity(BindBanCardActivity bindBanCardActivity);
}
