/*
 * The install annotation puts this injection method into every activity component, and the
 * originating element ties it to AddMoneyByCardActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.addmoney.AddMoneyByCardActivity;

/**
 * Hilt entry point that injects the fields of AddMoneyByCardActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AddMoneyByCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMoneyByCardActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields in place; it returns nothing.
   */
  void injectAddMoneyByCardActivity(AddMoneyByCardActivity addMoneyByCardActivity);
}
