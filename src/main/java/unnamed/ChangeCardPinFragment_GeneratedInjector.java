/*
 * Declares the method through which the fragment component fills ChangeCardPinFragment's injected
 * fields. @InstallIn(FragmentComponent.class) attaches it to the fragment component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.fragment.ChangeCardPinFragment;

/**
 * Hilt entry point that injects the fields of ChangeCardPinFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = ChangeCardPinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeCardPinFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and writes each of its injected fields.
   */
  void injectChangeCardPinFragment(ChangeCardPinFragment changeCardPinFragment);
}
