/*
 * Lets Hilt inject OpenKycDialog from the fragment component; @OriginatingElement ties this
 * generated interface to the dialog for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.OpenKycDialog;

/**
 * Hilt entry point that injects the fields of OpenKycDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = OpenKycDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OpenKycDialog_GeneratedInjector {
  void injectOpenKycDialog(OpenKycDialog openKycDialog);
}
