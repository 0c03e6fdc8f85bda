/*
 * Lets Hilt inject PakistanSplashGuideActivity from the activity component; @OriginatingElement
 * ties this generated interface to the activity for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.PakistanSplashGuideActivity;

/**
 * Hilt entry point that injects the fields of PakistanSplashGuideActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = PakistanSplashGuideActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PakistanSplashGuideActivity_GeneratedInjector {
  void injectPakistanSplashGuideActivity(PakistanSplashGuideActivity pakistanSplashGuideActivity);
}
