package team.opay.pay.pakistan.arch

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.ErrorStates
import unnamed.LongTimeApiService
import unnamed.SettingsStore
import unnamed.UpdateKyc1Req

/** The app's HTTP chain (createService: host choice, signing, Base64 replies, error mapping) against the backend stand-in. */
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
        // The expired-session case leaves its error in ErrorStates, which lives as long as the test JVM: every screen
        // a later test opens would go to the re-login for it. LiveData has no reset, so its value is unset here.
        val data = LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }
        val version = LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }
        for (live in listOf(ErrorStates.authResult, ErrorStates.errorType)) {
            data.set(live, notSet.get(null))
            version.setInt(live, -1)
        }
    }

    @Test
    fun withoutACachedHostTheSavedOneLeadsTheSignedCallToTheBackend() {
        SettingsStore.host = null
        SettingsStore.preferences.edit().putString("https://", base).commit()
        val service = createService(app, MobileCheck::class.java, 10)

        val reply = service.check(mapOf("mobile" to "+923001112233")).execute().body()!!

        assertEquals(base, SettingsStore.host)
        assertEquals("00000", reply.code)
        assertFalse(reply.data)
    }

    @Test
    fun anExpiredSessionReplyBecomesAnUnauthorizedErrorAndAsksForLogin() {
        SettingsStore.host = base
        SettingsStore.setAccess("")
        val service = createService(app, LongTimeApiService::class.java, 10)

        val live = liveQuery(service.updateKyc1(UpdateKyc1Req(arrayListOf()))) { it }
        live.observeForever { }
        val deadline = System.currentTimeMillis() + 10_000
        while (live.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val error = (live.value as ApiResult.Error).error
        assertEquals(ErrorType.UNAUTHORIZED, error.type)
        assertEquals("API.10001", error.code)
        assertEquals(200, error.statusCode)
        assertEquals(false to "Session expired, please log in again", ErrorStates.authResult.value)
    }
}
