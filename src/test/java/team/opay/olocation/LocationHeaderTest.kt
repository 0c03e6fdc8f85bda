/*
 * Checks that a GPS fix given to the location service shows up in the location header of a later
 * API call. Setup points the app's hosts at a freshly started backend. The test grants fine
 * location, enables GPS and lets Utils.initialize start LocationUpdatesService. It then runs the
 * service's start command, simulates a fix and waits until LocationCache holds it. Teardown clears
 * OLocation's static fields so a later test starts with no fix.
 */
package team.opay.olocation

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import backend.BackendServer
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.StandInHosts
import team.opay.pay.pakistan.arch.createService
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.ApiService
import unnamed.SettingsStore

/** The location service's fused fix fills the `location` header of the app's next request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationHeaderTest {
    /**
     * A getter, so each access reads the application Robolectric created for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PakistanApplication.app = app
        ConfigStorage.getInstance().init(app)
        StandInHosts.pointAt(BackendServer.start())
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        SettingsStore.host = null
        // the next test's process has no fix and no update running
        OLocation::class.java.getDeclaredField("last").apply { isAccessible = true }.set(null, null)
        OLocation.client = null
        OLocation.locationCallback = null
    }

    @Test
    fun fixFromTheServiceGoesIntoTheLocationHeader() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Utils.initialize(app) // as the start does: with the permission it starts the service
        val intent = shadowOf(app).nextStartedService
        // The service is built from the intent that initialize started, so it gets the same
        // extras; startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(LocationUpdatesService::class.java, intent).create().startCommand(0, 1)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 24.86
            longitude = 67.01
            time = System.currentTimeMillis()
        }
        manager.simulateLocation(fix)
        // The fix reaches the cache asynchronously, so the loopers are idled until it is there,
        // and only then is the request sent.
        assertTrue(idleUntil { LocationCache.lastLocation() != null })
        createService(app, ApiService::class.java, 10).getSavingsPlanList().execute()
        // The header holds longitude first, then latitude, joined by a bar: 67.01 and 24.86 give
        // "67.01|24.86".
        assertEquals("67.01|24.86", BackendServer.lastHeader("/api/savings/planList", "location"))
    }
}
