/*
 * A Hilt entry point installed in the activity component, which therefore implements it. The
 * generated base activity casts the component to CustomerServiceComponent and calls the injection
 * method. That cast succeeds only because this interface extends the type.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity;

/**
 * Hilt entry point that injects the fields of CustomerServiceActivity; the activity component implements it.
 * It extends the name(s) that Hilt_CustomerServiceActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = CustomerServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerServiceActivity_GeneratedInjector extends CustomerServiceComponent {
  /**
   * Same signature as the parent's method, so the component provides one implementation that
   * serves both interfaces.
   */
  void injectCustomerServiceActivity(CustomerServiceActivity customerServiceActivity);
}
