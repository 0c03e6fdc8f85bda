/*
 * Installed in FragmentComponent rather than an activity component, so the component built for
 * each fragment implements injectAddCashDialog. That method fills the dialog's injected fields.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.payment.dialog.AddCashDialog;

/**
 * Hilt entry point that injects the fields of AddCashDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = AddCashDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddCashDialog_GeneratedInjector {
  void injectAddCashDialog(AddCashDialog addCashDialog);
}
