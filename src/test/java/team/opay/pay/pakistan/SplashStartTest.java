/*
 * Launches the real launcher activity with the program's own Application and checks where its
 * start-up checks route it. Before each test the app's hosts are pointed at a freshly started
 * local backend and the stored access value is cleared, because SettingsStore outlives a single
 * test. launch builds the splash and pumps the main looper until the splash starts another screen,
 * finishes, or runs out of time. Each test reads its outcome from the intent that comes back.
 * Device properties are set through ShadowBuild before launch to reach the emulator and
 * rooted-device branches.
 */
package team.opay.pay.pakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;

import backend.BackendServer;
import team.opay.pay.pakistan.android.NewOpayApplication;
import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity;
import team.opay.pay.pakistan.module.home.NoSafeActivity;
import team.opay.pay.pakistan.module.home.PakistanSplashActivity;
import team.opay.pay.pakistan.module.home.PakistanSplashGuideActivity;
import team.opay.pay.pakistan.module.transfer.MoneyScreens;
import unnamed.SettingsStore;

/** The program's start through the real Application: the launcher's environment checks and routing. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Before
    public void startBackend() throws Exception {
        StandInHosts.pointAt(BackendServer.start());
        // A clean install holds no session; SettingsStore keeps its preferences for the whole test JVM.
        SettingsStore.INSTANCE.setAccess("");
    }

    @After
    public void stopBackend() {
        MoneyScreens.end();
    }

    /**
     * Each round advances the paused main looper by 100 ms, which runs delayed posts, then sleeps
     * 50 ms of real time so background work can post back; a 5_000 ms timeout therefore allows at
     * most about 100 rounds.
     */
    private static Intent launch(long timeoutMs) throws InterruptedException {
        Activity splash = Robolectric.buildActivity(PakistanSplashActivity.class).setup().get();
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            // This is checked after the started intent, so a splash that opens a screen and
            // finishes in the same round still reports the screen.
            if (splash.isFinishing()) return null;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void cleanInstallRoutesToOnboardingOrLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NewOpayApplication);
        Intent next = launch(15_000);
        // A null intent gives a null name, which the list never contains, so routing nowhere fails
        // and the message prints null.
        String screen = next == null ? null : next.getComponent().getClassName();
        assertTrue("splash opened " + screen, Arrays.asList(PakistanSplashGuideActivity.class.getName(),
                RegisterLoginInputActivity.class.getName()).contains(screen));
    }

    @Test
    public void emulatorIsRefused() throws Exception {
        // The product name is set before the splash is built, so its check sees it; a null result
        // means the splash finished without opening anything.
        ShadowBuild.setProduct("sdk_gphone64_x86_64");
        assertNull(launch(5_000));
    }

    @Test
    public void rootedDeviceShowsTheUnsafeScreen() throws Exception {
        ShadowBuild.setTags("test-keys");
        Intent next = launch(5_000);
        assertEquals(NoSafeActivity.class.getName(), next.getComponent().getClassName());
    }
}
