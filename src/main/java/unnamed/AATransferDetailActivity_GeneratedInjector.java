/*
 * InstallIn gives ActivityComponent this inject method. GeneratedEntryPoint marks the interface as
 * produced for Hilt, and OriginatingElement ties it to AATransferDetailActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.AATransferDetailActivity;

/**
 * Hilt entry point that injects the fields of AATransferDetailActivity; the activity component implements it.
 * It extends the name(s) that Hilt_AATransferDetailActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = AATransferDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AATransferDetailActivity_GeneratedInjector extends AATransferDetailActivityComponent {
  /**
   * Same signature as the inherited method, so the component implements just one.
   */
  void injectAATransferDetailActivity(AATransferDetailActivity aATransferDetailActivity);
}
