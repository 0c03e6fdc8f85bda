/*
 * @InstallIn places it on the activity component; @OriginatingElement links it to
 * BindBankAccountActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.BindBankAccountActivity;

/**
 * Hilt entry point that injects the fields of BindBankAccountActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = BindBankAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindBankAccountActivity_GeneratedInjector {
  /**
   * The activity passes itself in, and its injected fields are set from bindings visible in the
   * activity scope.
   */
  void injectBindBankAccountActivity(BindBankAccountActivity bindBankAccountActivity);
}
