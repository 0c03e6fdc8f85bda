/*
 * Lets the fragment-scoped Hilt component be cast to this interface and asked to inject one
 * PlanSubscribeStateDialog.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.saving.PlanSubscribeStateDialog;

/**
 * Hilt entry point that injects the fields of PlanSubscribeStateDialog; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = PlanSubscribeStateDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanSubscribeStateDialog_GeneratedInjector {
  /**
   * The component's implementation assigns the dialog's injected members from its own bindings.
   */
  void injectPlanSubscribeStateDialog(PlanSubscribeStateDialog planSubscribeStateDialog);
}
