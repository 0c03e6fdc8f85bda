/*
 * Declares the one injection call for ActiveDebitCardActivity. Because it is installed in
 * ActivityComponent, the component built for each activity implements it, and the argument's
 * fields receive their dependencies.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.card.ActiveDebitCardActivity;

/**
 * Hilt entry point that injects the fields of ActiveDebitCardActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ActiveDebitCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActiveDebitCardActivity_GeneratedInjector {
  void injectActiveDebitCardActivity(ActiveDebitCardActivity activeDebitCardActivity);
}
