/*
 * Gives the activity component a method that takes an AccountListActivity and fills its injected
 * fields in place. The install annotation puts the method in that component, and the originating
 * element names the activity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.AccountListActivity;

/**
 * Hilt entry point that injects the fields of AccountListActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AccountListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountListActivity_GeneratedInjector {
  void injectAccountListActivity(AccountListActivity accountListActivity);
}
