/*
 * A single-method interface whose method matches the one AATransferActivity_GeneratedInjector
 * redeclares, so one component method serves both.
 */
package unnamed;

import team.opay.pay.pakistan.module.transfer.AATransferActivity;

/**
 * The name under which Hilt_AATransferActivity reaches the injector of AATransferActivity
 * in the activity component.
 * AATransferActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface AATransferActivityComponent {
  void injectAATransferActivity(AATransferActivity aATransferActivity);
}
