/*
 * Concrete application class; component setup and injection come from its base class.
 */
package team.opay.pay.pakistan.android;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public final class NewOpayApplication extends Hilt_NewOpayApplication {
}
