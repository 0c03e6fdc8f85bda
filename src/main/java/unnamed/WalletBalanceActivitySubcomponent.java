/*
 * A plain interface with no Dagger annotation; the activity component implements it only through
 * the annotated entry point that extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.balance.WalletBalanceActivity;

/**
 * The name under which Hilt_WalletBalanceActivity reaches the injector of WalletBalanceActivity
 * in the activity component.
 * WalletBalanceActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface WalletBalanceActivitySubcomponent {
  void injectWalletBalanceActivity(WalletBalanceActivity walletBalanceActivity);
}
