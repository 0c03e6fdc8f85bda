/*
 * Gives code a one-method view of the activity component that can only inject
 * SharePreviewActivity.
 */
package unnamed;

import team.opay.pay.pakistan.module.paymentresult.SharePreviewActivity;

/**
 * The name under which Hilt_SharePreviewActivity reaches the injector of SharePreviewActivity
 * in the activity component.
 * SharePreviewActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface SharePreviewActivityInjector {
  void injectSharePreviewActivity(SharePreviewActivity sharePreviewActivity);
}
