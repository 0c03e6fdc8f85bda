/*
 * Serves an upgrade offer from the local backend, runs the splash until it routes, and then opens
 * the screen it routed to, where the VersionUpgradeDialog is found under the tag update. Routing
 * and the upgrade fetch can finish in either order, so startWithOffer waits for ConfigManager to
 * hold the fetched info before building that screen. The two tests then read the dialog's title
 * and cancel button, for a normal offer and for a forced one.
 */
package team.opay.pay.pakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import team.opay.pay.pakistan.module.home.PakistanSplashActivity;
import team.opay.pay.pakistan.module.home.dialog.VersionUpgradeDialog;
import team.opay.pay.pakistan.module.transfer.MoneyScreens;
import unnamed.ConfigManager;
import unnamed.SettingsStore;

/** The update check of the start (CheckUpdate, /api/config/upgrade) and the upgrade dialog of the next screen. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {

    @Before
    public void startBackend() throws Exception {
        StandInHosts.pointAt(BackendServer.start());
        SettingsStore.INSTANCE.setAccess("");
        // Cleared so the wait in startWithOffer ends only on the info this test's start fetched,
        // not on info left from an earlier test.
        ConfigManager.INSTANCE.setUpgradeInfo(null);
    }

    @After
    public void stopBackend() {
        MoneyScreens.end();
    }

    /** Starts the app with the server offering this version; returns the screen the splash routed to. */
    private static FragmentActivity startWithOffer(String version, boolean forced) throws Exception {
        // Set before the splash is built, because the update check runs during its start.
        BackendServer.offerUpgrade(version, forced);
        Intent next = StartApp.waitForNextScreen(Robolectric.buildActivity(PakistanSplashActivity.class).setup().get(), 15_000);
        assertNotNull("splash routed nowhere", next);
        long end = System.currentTimeMillis() + 10_000;
        // The wait lasts up to 10 more seconds, in 100 ms steps of looper time. If the info never
        // arrives, the screen is still built and the dialog assertions fail.
        while (ConfigManager.INSTANCE.getUpgradeInfo() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        Class<? extends FragmentActivity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        FragmentActivity screen = Robolectric.buildActivity(cls, next).setup().get();
        // Runs the pending fragment work so the dialog is added before the caller looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static VersionUpgradeDialog dialogOf(FragmentActivity screen) {
        return (VersionUpgradeDialog) screen.getSupportFragmentManager().findFragmentByTag("update");
    }

    @Test
    public void newerVersionShowsTheDialogAndItCanBeClosed() throws Exception {
        FragmentActivity screen = startWithOffer("9.1.0", false);
        VersionUpgradeDialog dialog = dialogOf(screen);
        assertNotNull("no upgrade dialog", dialog);
        View root = dialog.requireView();
        // The title joins Version and the offered number: 9.1.0 gives Version 9.1.0.
        assertEquals("Version 9.1.0", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        View cancel = root.findViewById(R.id.tv_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // Lets the dismissal run, after which the tag finds no fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialogOf(screen));
    }

    @Test
    public void forcedUpgradeHasNoCloseButton() throws Exception {
        VersionUpgradeDialog dialog = dialogOf(startWithOffer("9.2.0", true));
        assertNotNull("no upgrade dialog", dialog);
        // isShown is false for a gone or invisible button and for one inside a hidden parent.
        assertFalse(dialog.requireView().findViewById(R.id.tv_cancel).isShown());
    }
}
