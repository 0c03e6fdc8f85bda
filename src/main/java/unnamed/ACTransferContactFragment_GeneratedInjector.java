/*
 * Installed in FragmentComponent, so each fragment component gains this inject method. Like the
 * other fragment injectors, it extends no other interface.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.fragment.ACTransferContactFragment;

/**
 * Hilt entry point that injects the fields of ACTransferContactFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = ACTransferContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ACTransferContactFragment_GeneratedInjector {
  /**
   * The parameter type must be the fragment class whose fields the component fills.
   */
  void injectACTransferContactFragment(ACTransferContactFragment aCTransferContactFragment);
}
