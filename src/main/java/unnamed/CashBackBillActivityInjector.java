/*
 * Hilt entry point installed in the activity component; its single method lets Hilt supply the
 * dependencies of a CashBackBillActivity instance.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.reward.CashBackBillActivity;

@OriginatingElement(
        topLevelClass = CashBackBillActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CashBackBillActivityInjector {
    void injectCashBackBillActivity(CashBackBillActivity activity);
}
