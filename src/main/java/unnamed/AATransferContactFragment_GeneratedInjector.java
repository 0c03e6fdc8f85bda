/*
 * Installed in FragmentComponent, so each fragment component gains this inject method. Unlike the
 * activity injectors, it extends no other interface.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.fragment.AATransferContactFragment;

/**
 * Hilt entry point that injects the fields of AATransferContactFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = AATransferContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AATransferContactFragment_GeneratedInjector {
  /**
   * The parameter type must be the fragment class whose fields the component fills.
   */
  void injectAATransferContactFragment(AATransferContactFragment aATransferContactFragment);
}
