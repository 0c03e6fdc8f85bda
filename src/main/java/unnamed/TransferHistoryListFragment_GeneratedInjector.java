/*
 * Because of @InstallIn(FragmentComponent.class), every Hilt fragment component implements this
 * interface, and @OriginatingElement names TransferHistoryListFragment as the class it stems from.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.transfer.fragment.TransferHistoryListFragment;

/**
 * Hilt entry point that injects the fields of TransferHistoryListFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = TransferHistoryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferHistoryListFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, so the injected fields are unset before onAttach.
   */
  void injectTransferHistoryListFragment(TransferHistoryListFragment transferHistoryListFragment);
}
