/*
 * Lets the fragment-scoped Hilt component be cast to this interface and asked to inject one
 * RechargePhoneFragment.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.rechargephone.fragment.RechargePhoneFragment;

/**
 * Hilt entry point that injects the fields of RechargePhoneFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = RechargePhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RechargePhoneFragment_GeneratedInjector {
  /**
   * The component's implementation assigns the fragment's injected members from its own bindings.
   */
  void injectRechargePhoneFragment(RechargePhoneFragment rechargePhoneFragment);
}
