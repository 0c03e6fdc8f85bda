/*
 * Lets Hilt inject OperatorNotSameDialog from the fragment component; @OriginatingElement ties
 * this generated interface to the dialog for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.rechargephone.OperatorNotSameDialog;

/**
 * Hilt entry point that injects the fields of OperatorNotSameDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = OperatorNotSameDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OperatorNotSameDialog_GeneratedInjector {
  void injectOperatorNotSameDialog(OperatorNotSameDialog operatorNotSameDialog);
}
