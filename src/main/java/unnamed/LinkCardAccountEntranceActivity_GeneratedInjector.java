/*
 * Hilt adds this entry point to ActivityComponent, and @OriginatingElement binds it to
 * LinkCardAccountEntranceActivity so the two are regenerated together.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.card.LinkCardAccountEntranceActivity;

/**
 * Hilt entry point that injects the fields of LinkCardAccountEntranceActivity; the activity component implements it.
 */
@OriginatingElement(
    topLevelClass = LinkCardAccountEntranceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LinkCardAccountEntranceActivity_GeneratedInjector {
  void injectLinkCardAccountEntranceActivity(LinkCardAccountEntranceActivity linkCardAccountEntranceActivity);
}
