/*
 * Lets Hilt inject PackageTypeSelectDialog from the fragment component; @OriginatingElement ties
 * this generated interface to the dialog for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.recharge.phone.PackageTypeSelectDialog;

/**
 * Hilt entry point that injects the fields of PackageTypeSelectDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = PackageTypeSelectDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackageTypeSelectDialog_GeneratedInjector {
  void injectPackageTypeSelectDialog(PackageTypeSelectDialog packageTypeSelectDialog);
}
