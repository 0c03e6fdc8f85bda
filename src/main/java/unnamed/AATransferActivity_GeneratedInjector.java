/*
 * Hilt installs this entry point in ActivityComponent, so that component gains an inject method
 * for AATransferActivity. OriginatingElement links the interface to that class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.AATransferActivity;

/**
 * Hilt entry point that injects the fields of AATransferActivity; the activity component implements it.
 * It extends the name(s) that Hilt_AATransferActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = AATransferActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AATransferActivity_GeneratedInjector extends AATransferActivityComponent {
  /**
   * Redeclared with the inherited signature, so the component implements one method for both
   * interfaces.
   */
  void injectAATransferActivity(AATransferActivity aATransferActivity);
}
