/*
 * Installed in the activity component, so the component class that Hilt builds implements this
 * interface and, through it, WalletBalanceActivitySubcomponent as well.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.balance.WalletBalanceActivity;

/**
 * Hilt entry point that injects the fields of WalletBalanceActivity; the activity component implements it.
 * It extends the name(s) that Hilt_WalletBalanceActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = WalletBalanceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletBalanceActivity_GeneratedInjector extends WalletBalanceActivitySubcomponent {
  /**
   * Redeclares the inherited method with the same signature; Java treats both as one abstract
   * method, implemented once.
   */
  void injectWalletBalanceActivity(WalletBalanceActivity walletBalanceActivity);
}
