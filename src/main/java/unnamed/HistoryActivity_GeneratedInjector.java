/*
 * InstallIn(ActivityComponent.class) makes Hilt's activity component implement this interface, so
 * the activity's fields can take activity-, retained- and singleton-scoped bindings.
 * OriginatingElement ties the interface to HistoryActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.trade.history.HistoryActivity;

/**
 * Hilt entry point that injects the fields of HistoryActivity; the activity component implements it.
 * It extends the name(s) that Hilt_HistoryActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = HistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HistoryActivity_GeneratedInjector extends HistoryActivityComponent {
  /**
   * This has the same signature as the inherited method, so one implementation serves both.
   */
  void injectHistoryActivity(HistoryActivity historyActivity);
}
