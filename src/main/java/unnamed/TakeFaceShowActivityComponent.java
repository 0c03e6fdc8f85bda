/*
 * Exposes only the injection of TakeFaceShowActivity from the activity component, keeping callers
 * away from the rest of it.
 */
package unnamed;

import team.opay.pay.pakistan.module.account.register.TakeFaceShowActivity;

/**
 * The name under which Hilt_TakeFaceShowActivity reaches the injector of TakeFaceShowActivity
 * in the activity component.
 * TakeFaceShowActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface TakeFaceShowActivityComponent {
  void injectTakeFaceShowActivity(TakeFaceShowActivity takeFaceShowActivity);
}
