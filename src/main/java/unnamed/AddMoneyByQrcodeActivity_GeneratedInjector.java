/*
 * Declares the single call through which the activity component supplies
 * AddMoneyByQrcodeActivity's dependencies.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.addmoney.AddMoneyByQrcodeActivity;

/**
 * Hilt entry point that injects the fields of AddMoneyByQrcodeActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AddMoneyByQrcodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMoneyByQrcodeActivity_GeneratedInjector {
  /**
   * The activity passes itself, and its injected fields are set in place; nothing is returned.
   */
  void injectAddMoneyByQrcodeActivity(AddMoneyByQrcodeActivity addMoneyByQrcodeActivity);
}
