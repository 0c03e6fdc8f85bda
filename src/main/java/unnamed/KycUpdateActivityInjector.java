/*
 * Hilt entry point installed in the activity component; its one method lets Hilt supply the
 * dependencies of a KycUpdateActivity.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.kyc.KycUpdateActivity;

@OriginatingElement(topLevelClass = KycUpdateActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface KycUpdateActivityInjector {
    void injectKycUpdateActivity(KycUpdateActivity activity);
}
