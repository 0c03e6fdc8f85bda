/*
 * Hilt installs this entry point in FragmentComponent, so the fragment component implements it.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.fragment.LoginPhoneFragment;

/**
 * Hilt entry point that injects the fields of LoginPhoneFragment; the fragment component implements it.
 */
@OriginatingElement(
    topLevelClass = LoginPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginPhoneFragment_GeneratedInjector {
  void injectLoginPhoneFragment(LoginPhoneFragment loginPhoneFragment);
}
