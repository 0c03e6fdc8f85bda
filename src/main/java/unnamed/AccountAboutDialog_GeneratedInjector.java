/*
 * A dialog fragment gets a FragmentComponent like any other fragment, which is why this entry
 * point is installed there rather than in an activity component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.payment.dialog.AccountAboutDialog;

/**
 * Hilt entry point that injects the fields of AccountAboutDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = AccountAboutDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountAboutDialog_GeneratedInjector {
  /**
   * Takes the dialog itself and fills its injected fields.
   */
  void injectAccountAboutDialog(AccountAboutDialog accountAboutDialog);
}
