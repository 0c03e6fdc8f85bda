/*
 * Lets Hilt inject PakistanMainActivity from the activity component; @OriginatingElement ties this
 * generated interface to the activity for incremental processing.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.home.PakistanMainActivity;

/**
 * Hilt entry point that injects the fields of PakistanMainActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = PakistanMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PakistanMainActivity_GeneratedInjector {
  void injectPakistanMainActivity(PakistanMainActivity pakistanMainActivity);
}
