/*
 * @InstallIn makes the activity component implement this interface, and so LoginActivityComponent
 * too.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import team.opay.pay.pakistan.module.account.login.LoginActivity;

/**
 * Hilt entry point that injects the fields of LoginActivity; the activity component implements it.
 * It extends the name(s) that Hilt_LoginActivity casts the component to, so that cast holds.
 */
@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector extends LoginActivityComponent {
  void injectLoginActivity(LoginActivity loginActivity);
}
