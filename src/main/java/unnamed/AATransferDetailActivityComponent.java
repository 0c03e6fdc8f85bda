/*
 * Declares only the inject method. Its signature must stay identical to the redeclaration in
 * AATransferDetailActivity_GeneratedInjector so that one implementation covers both.
 */
package unnamed;

import team.opay.pay.pakistan.module.transfer.AATransferDetailActivity;

/**
 * The name under which Hilt_AATransferDetailActivity reaches the injector of AATransferDetailActivity
 * in the activity component.
 * AATransferDetailActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface AATransferDetailActivityComponent {
  void injectAATransferDetailActivity(AATransferDetailActivity aATransferDetailActivity);
}
