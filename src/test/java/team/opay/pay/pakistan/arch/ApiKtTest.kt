/*
 * Calls one endpoint through the app's createService against the local backend and checks both the
 * decoded reply and the host createService settled on. Setup installs a plain Application as
 * PakistanApplication.app and initialises ConfigStorage before starting the backend. Teardown
 * stops the backend and clears the cached host for the next test.
 */
package team.opay.pay.pakistan.arch

import android.app.Application
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication
import unnamed.ApiResponse
import unnamed.SettingsStore

/** The app's HTTP chain (createService: host choice, signing, Base64 replies) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiKtTest {
    interface MobileCheck {
        @POST("/api/user/login/checkMobile")
        fun check(@Body body: Map<String, String>): Call<ApiResponse<Boolean>>
    }

    private lateinit var app: Application
    private lateinit var base: String

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        PakistanApplication.app = app
        ConfigStorage.getInstance().init(app)
        base = BackendServer.start()
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        SettingsStore.host = null
    }

    @Test
    fun withoutACachedHostTheSavedOneLeadsTheSignedCallToTheBackend() {
        SettingsStore.host = null
        // With no cached host, the base URL is saved under this key; the later assertion shows
        // that createService took it up as SettingsStore.host.
        SettingsStore.preferences.edit().putString("https://", base).commit()
        val service = createService(app, MobileCheck::class.java, 10)

        // execute runs the call on the test thread; !! fails the test if no body could be decoded.
        val reply = service.check(mapOf("mobile" to "+923001112233")).execute().body()!!

        assertEquals(base, SettingsStore.host)
        assertEquals("00000", reply.code)
        assertFalse(reply.data)
    }
}
