/*
 * Because of @InstallIn(FragmentComponent.class), every Hilt fragment component implements this,
 * and @OriginatingElement names TokenTimeOutFragment as its source class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.TokenTimeOutFragment;

/**
 * Hilt entry point that injects the fields of TokenTimeOutFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = TokenTimeOutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TokenTimeOutFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, so injected fields are unset before onAttach.
   */
  void injectTokenTimeOutFragment(TokenTimeOutFragment tokenTimeOutFragment);
}
