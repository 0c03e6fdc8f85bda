/*
 * Lets Hilt inject PakistanSplashActivity from the activity component; @OriginatingElement ties
 * this generated interface to the activity for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.PakistanSplashActivity;

/**
 * Hilt entry point that injects the fields of PakistanSplashActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = PakistanSplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PakistanSplashActivity_GeneratedInjector {
  void injectPakistanSplashActivity(PakistanSplashActivity pakistanSplashActivity);
}
