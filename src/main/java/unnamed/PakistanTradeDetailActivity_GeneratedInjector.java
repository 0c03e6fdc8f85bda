/*
 * Installs PakistanTradeDetailActivity's injector in the activity component; @OriginatingElement
 * links this generated interface to that activity for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity;

/**
 * Hilt entry point that injects the fields of PakistanTradeDetailActivity; the activity component implements it.
 * It extends the name(s) that Hilt_PakistanTradeDetailActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = PakistanTradeDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PakistanTradeDetailActivity_GeneratedInjector extends PakistanTradeDetailActivityComponent {
  void injectPakistanTradeDetailActivity(PakistanTradeDetailActivity pakistanTradeDetailActivity);
}
