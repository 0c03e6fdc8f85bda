/*
 * Installed in ActivityComponent while extending ActivityInjector, so the component for any
 * activity is also an ActivityInjector and can be cast to it.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.addmoney.AddMoneyByAccountActivity;

/**
 * Hilt entry point that injects the fields of AddMoneyByAccountActivity; the activity component implements it.
 * It extends the name(s) that Hilt_AddMoneyByAccountActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = AddMoneyByAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMoneyByAccountActivity_GeneratedInjector extends ActivityInjector {
  /**
   * Sets the argument's injected fields in place and returns nothing.
   */
  void injectAddMoneyByAccountActivity(AddMoneyByAccountActivity addMoneyByAccountActivity);
}
