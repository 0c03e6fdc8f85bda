/*
 * Carries no Hilt annotations itself; it joins the activity component only through the entry point
 * that extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.recharge.RechargePostActivity;

/**
 * The name under which Hilt_RechargePostActivity reaches the injector of RechargePostActivity
 * in the activity component.
 * RechargePostActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface RechargePostActivityInjector {
  void injectRechargePostActivity(RechargePostActivity rechargePostActivity);
}
