/*
 * Installed in FragmentComponent, a child of the activity component. The injected fragment can
 * therefore receive bindings from the fragment, activity and application scopes.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.addmoney.fragment.RequestMoneyFragment;

/**
 * Hilt entry point that injects the fields of RequestMoneyFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = RequestMoneyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestMoneyFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields, which stay unset until it runs.
   */
  void injectRequestMoneyFragment(RequestMoneyFragment requestMoneyFragment);
}
