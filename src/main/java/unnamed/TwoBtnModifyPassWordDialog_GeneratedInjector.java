/*
 * With @InstallIn(FragmentComponent.class), each Hilt fragment component implements this
 * interface, and @OriginatingElement names TwoBtnModifyPassWordDialog as its source class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.widget.TwoBtnModifyPassWordDialog;

/**
 * Hilt entry point that injects the fields of TwoBtnModifyPassWordDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = TwoBtnModifyPassWordDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TwoBtnModifyPassWordDialog_GeneratedInjector {
  /**
   * Hilt injects the dialog as it attaches, so its injected fields are unset before onAttach.
   */
  void injectTwoBtnModifyPassWordDialog(TwoBtnModifyPassWordDialog twoBtnModifyPassWordDialog);
}
