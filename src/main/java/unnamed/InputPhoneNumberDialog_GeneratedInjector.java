/*
 * InstallIn(FragmentComponent.class) makes Hilt's fragment component implement this interface, so
 * the dialog's fields can take fragment-, activity- and singleton-scoped bindings.
 * OriginatingElement ties the interface to InputPhoneNumberDialog.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.phone.InputPhoneNumberDialog;

/**
 * Hilt entry point that injects the fields of InputPhoneNumberDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = InputPhoneNumberDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InputPhoneNumberDialog_GeneratedInjector {
  void injectInputPhoneNumberDialog(InputPhoneNumberDialog inputPhoneNumberDialog);
}
