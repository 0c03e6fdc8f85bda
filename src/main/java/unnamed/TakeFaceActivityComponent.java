/*
 * Narrow view of the activity component that only injects TakeFaceActivity.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.register.TakeFaceActivity;

/**
 * The name under which Hilt_TakeFaceActivity reaches the injector of TakeFaceActivity
 * in the activity component.
 * TakeFaceActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface TakeFaceActivityComponent {
  void injectTakeFaceActivity(TakeFaceActivity takeFaceActivity);
}
