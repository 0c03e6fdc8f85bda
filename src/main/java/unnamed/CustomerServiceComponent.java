/*
 * Declares the one injection method that the generated base activity calls to fill
 * CustomerServiceActivity's injected fields.
 */
package unnamed;

import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity;

/**
 * The name under which Hilt_CustomerServiceActivity reaches the injector of CustomerServiceActivity
 * in the activity component.
 * CustomerServiceActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface CustomerServiceComponent {
  void injectCustomerServiceActivity(CustomerServiceActivity customerServiceActivity);
}
