/*
 * Has no Hilt annotation. It joins the activity component only because the annotated interface
 * extending it is installed there.
 */
package unnamed;

import team.opay.pay.pakistan.module.billpayment.SearchBillerActivity;

/**
 * The name under which Hilt_SearchBillerActivity reaches the injector of SearchBillerActivity
 * in the activity component.
 * SearchBillerActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface SearchBillerActivitySubcomponent {
  /**
   * Fills the activity's injected fields, which are unset until then.
   */
  void injectSearchBillerActivity(SearchBillerActivity searchBillerActivity);
}
