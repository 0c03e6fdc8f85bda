/*
 * Declares the method through which the activity component fills CalculatorActivity's injected
 * fields. @InstallIn(ActivityComponent.class) attaches it to that component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.saving.CalculatorActivity;

/**
 * Hilt entry point that injects the fields of CalculatorActivity; the activity component implements it.
 * It extends the name(s) that Hilt_CalculatorActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = CalculatorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalculatorActivity_GeneratedInjector extends CalculatorInjectionComponent {
  /**
   * Repeats the parent interface's signature exactly, so the component's one implementation
   * answers calls made through either interface.
   */
  void injectCalculatorActivity(CalculatorActivity calculatorActivity);
}
