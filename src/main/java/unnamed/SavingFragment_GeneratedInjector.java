/*
 * Installed in FragmentComponent, a child of the activity component. SavingFragment can therefore
 * get bindings from the fragment, activity and application scopes.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.saving.SavingFragment;

/**
 * Hilt entry point that injects the fields of SavingFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = SavingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavingFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields, which remain unset before it runs.
   */
  void injectSavingFragment(SavingFragment savingFragment);
}
