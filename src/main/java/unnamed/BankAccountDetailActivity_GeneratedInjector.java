/*
 * @InstallIn places it on the activity component; @OriginatingElement links it to
 * BankAccountDetailActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.BankAccountDetailActivity;

/**
 * Hilt entry point that injects the fields of BankAccountDetailActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = BankAccountDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankAccountDetailActivity_GeneratedInjector {
  /**
   * The activity passes itself in, and each of its injected fields is set from bindings visible in
   * the activity scope.
   */
  void injectBankAccountDetailActivity(BankAccountDetailActivity bankAccountDetailActivity);
}
