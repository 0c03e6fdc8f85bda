/*
 * InstallIn(FragmentComponent.class) makes Hilt's fragment component implement this interface, so
 * the dialog's fields can take fragment-, activity- and singleton-scoped bindings.
 * OriginatingElement ties the interface to FeeAboutDialog.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.addmoney.FeeAboutDialog;

/**
 * Hilt entry point that injects the fields of FeeAboutDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = FeeAboutDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeeAboutDialog_GeneratedInjector {
  void injectFeeAboutDialog(FeeAboutDialog feeAboutDialog);
}
