/*
 * Installed in FragmentComponent, which sits under the activity component. The dialog can
 * therefore get bindings from the fragment, activity and application scopes.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.dialog.SelectBankDialog;

/**
 * Hilt entry point that injects the fields of SelectBankDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = SelectBankDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectBankDialog_GeneratedInjector {
  /**
   * Fills the dialog's injected fields, which stay unset until it runs.
   */
  void injectSelectBankDialog(SelectBankDialog selectBankDialog);
}
