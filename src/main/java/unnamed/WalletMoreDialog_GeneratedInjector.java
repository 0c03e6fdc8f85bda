/*
 * Declares the one call through which Hilt's fragment-scoped component fills a WalletMoreDialog's
 * injected members. @InstallIn attaches it to FragmentComponent, and @OriginatingElement ties the
 * generated interface to the dialog class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.balance.dialog.WalletMoreDialog;

/**
 * Hilt entry point that injects the fields of WalletMoreDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = WalletMoreDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletMoreDialog_GeneratedInjector {
  void injectWalletMoreDialog(WalletMoreDialog walletMoreDialog);
}
