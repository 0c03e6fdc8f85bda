/*
 * A plain interface with no Hilt annotation. It becomes part of the activity component only
 * through the annotated interface that extends it.
 */
package unnamed;

import team.opay.pay.pakistan.module.recharge.RechargePostSearchActivity;

/**
 * The name under which Hilt_RechargePostSearchActivity reaches the injector of RechargePostSearchActivity
 * in the activity component.
 * RechargePostSearchActivity_GeneratedInjector extends it, so the component's real type satisfies the cast.
 */
public interface RechargePostSearchActivityInjector {
  /**
   * Fills the activity's injected fields, which stay unset until this runs.
   */
  void injectRechargePostSearchActivity(RechargePostSearchActivity rechargePostSearchActivity);
}
