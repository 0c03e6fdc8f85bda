/*
 * Application base that, once its base context is attached, passes the APK source and data
 * directories to MultiDexInstaller.install, unless MultiDexInstaller already reports installed.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.File;

public class MultiDexApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        // super must run first so that getApplicationInfo has a base context to read from.
        super.attachBaseContext(base);
        if (MultiDexInstaller.installed) return;
        try {
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException ignored) {
            }
            // If the application info could not be read, installation is skipped silently.
            if (applicationInfo != null) {
                MultiDexInstaller.install(this,
                        new File(applicationInfo.sourceDir),
                        new File(applicationInfo.dataDir));
            }
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            // Only the message is rethrown, not the cause, so the full stack trace survives only
            // in the log.
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
    }
}
