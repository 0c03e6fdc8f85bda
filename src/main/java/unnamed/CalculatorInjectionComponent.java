/*
 * Has exactly one method, with the same signature as CalculatorActivity_GeneratedInjector's, so
 * the component's single implementation serves calls through this name.
 */
package unnamed;

import team.opay.pay.pakistan.module.home.saving.CalculatorActivity;

/**
 * The name under which Hilt_CalculatorActivity reaches the injector of CalculatorActivity
 * in the activity component.
 * CalculatorActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface CalculatorInjectionComponent {
  void injectCalculatorActivity(CalculatorActivity calculatorActivity);
}
