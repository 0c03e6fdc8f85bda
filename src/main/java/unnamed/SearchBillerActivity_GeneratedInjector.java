/*
 * InstallIn(ActivityComponent) makes Hilt fold this interface into the activity component. That
 * component then implements the method below once, for this interface and for the parent it
 * extends.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.billpayment.SearchBillerActivity;

/**
 * Hilt entry point that injects the fields of SearchBillerActivity; the activity component implements it.
 * It extends the name(s) that Hilt_SearchBillerActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = SearchBillerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchBillerActivity_GeneratedInjector extends SearchBillerActivitySubcomponent {
  /**
   * Matches any parent method's signature, so one component body serves both.
   */
  void injectSearchBillerActivity(SearchBillerActivity searchBillerActivity);
}
