/*
 * Runs the whole program once as a console session, with no assertions, only printed screens and
 * their texts. The process is prepared in order (manifest providers, key store, cameras, backend,
 * hosts) before the launcher activity is built. The backend, the security provider and the camera
 * instance are released in the finally block even when a hop throws. The loop turns each started
 * intent into a new activity, up to five hops. waitForNextScreen and print are static and
 * package-visible, and UpgradeCheckTest reuses waitForNextScreen.
 */
package team.opay.pay.pakistan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.Security;
import java.time.Duration;

import androidx.camera.lifecycle.ProcessCameraProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import camera.StandInCamera;
import keystore.StandInKeyStore;
import team.opay.pay.pakistan.module.home.PakistanSplashActivity;

/**
 * The start command (README, "Start"): {@code mvn -q test -Dtest=StartApp}. Robolectric creates
 * the manifest's Application (NewOpayApplication); this does what else the phone does at process start
 * (creates the manifest's content providers, holds the key store and the cameras), starts the stand-in backend on
 * 127.0.0.1, points every host the app reads at it through the app's settings (StandInHosts), starts
 * the launcher activity and follows the screens it opens, printing each screen and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        createManifestProviders();
        // Security providers are global to the JVM, so this one is removed again by name in the
        // finally block.
        Security.addProvider(new StandInKeyStore());
        // This must be configured before any code asks CameraX for its instance; shutdown at the
        // end lets the next run configure it again.
        ProcessCameraProvider.configureInstance(StandInCamera.INSTANCE.config());
        String url = BackendServer.start();
        try {
            StandInHosts.pointAt(url);
            System.out.println("Backend stand-in: " + url);
            // The MAIN action and LAUNCHER category make the splash's starting intent the one the
            // home screen would send.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), PakistanSplashActivity.class.getName());
            Activity activity = Robolectric.buildActivity(PakistanSplashActivity.class, launcher).setup().get();
            // At most five screens are followed; for example, splash to a guide to a login is two
            // hops. The loop stops early when a screen finishes or starts nothing within 15
            // seconds.
            for (int hop = 0; hop < 5 && activity != null; hop++) {
                Intent next = waitForNextScreen(activity, 15_000);
                // The screen is printed after the wait, so its texts are those shown once its work
                // has run; a finishing screen is marked (finished).
                print(activity);
                if (next == null) break;
                // asSubclass throws if the started class is not an Activity, which ends the run
                // with that error.
                Class<? extends Activity> cls =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
            }
        } finally {
            BackendServer.stop();
            Security.removeProvider("AndroidKeyStore");
            ProcessCameraProvider.shutdown();
        }
    }

    /** Creates each content provider the manifest declares, as Android does when the process starts. */
    static void createManifestProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills the providers array, and GET_META_DATA loads each provider's
        // meta-data into its ProviderInfo.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            // create(info) attaches the manifest's ProviderInfo and calls the provider's onCreate,
            // as the system does at process start.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /** Runs the main looper until the activity starts another screen or finishes (null then). */
    static Intent waitForNextScreen(Activity activity, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            if (activity.isFinishing()) return null;
            Thread.sleep(50);
        }
        return null;
    }

    static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are skipped.
            if (text != null && text.toString().trim().length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
