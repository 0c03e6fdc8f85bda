/*
 * @InstallIn places it on the activity component; @OriginatingElement links it to
 * BankCardDetailActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.BankCardDetailActivity;

/**
 * Hilt entry point that injects the fields of BankCardDetailActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = BankCardDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankCardDetailActivity_GeneratedInjector {
  /**
   * The activity passes itself in, and each injected field is set from bindings visible in the
   * activity scope.
   */
  void injectBankCardDetailActivity(BankCardDetailActivity bankCardDetailActivity);
}
