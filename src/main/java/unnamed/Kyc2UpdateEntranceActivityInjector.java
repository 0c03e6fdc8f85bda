/*
 * Hilt entry point installed in the activity component. Hilt's generated component implements its
 * single method, which injects dependencies into the given Kyc2UpdateEntranceActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.Kyc2UpdateEntranceActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = Kyc2UpdateEntranceActivity.class
)
@GeneratedEntryPoint
public interface Kyc2UpdateEntranceActivityInjector {
    /** Generated entry point. */
    void injectKyc2UpdateEntranceActivity(Kyc2UpdateEntranceActivity activity);
}
