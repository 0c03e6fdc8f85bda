/*
 * Hilt merges this interface into the activity component through InstallIn, and the component
 * implements its method. It extends no other injector interface.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.addmoney.RequestMoneyActivity;

/**
 * Hilt entry point that injects the fields of RequestMoneyActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = RequestMoneyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestMoneyActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields from the activity component's bindings. The fields stay
   * unset until then.
   */
  void injectRequestMoneyActivity(RequestMoneyActivity requestMoneyActivity);
}
