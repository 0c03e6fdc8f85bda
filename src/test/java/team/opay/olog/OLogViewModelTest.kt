/*
 * Tests OLogViewModel.login against a local backend. Setup starts the backend and clears
 * OLogApiService's stored api and client. It then installs a client whose interceptor sends every
 * request to the backend and empties the stored opay token and phone. The test logs in with no
 * session and expects no result within the short wait. It then stores a token and phone, logs in
 * again and expects a 200 reply with non-empty data.
 */
package team.opay.olog

import android.app.Application
import androidx.lifecycle.LiveData
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import team.opay.olog.api.OLogApiService
import okhttp3.HttpUrl.Companion.toHttpUrl
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.StandInHosts
import unnamed.AppExecutors
import unnamed.AuthStorage
import unnamed.LogUploadService
import unnamed.OLogRepository

/** The log service's login, against the stand-in's /log endpoints (host: the "messagecenter" setting). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OLogViewModelTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        PakistanApplication.app = app
        val base = BackendServer.start()
        StandInHosts.pointAt(base)
        // The log host is read once per process, and an earlier test that opened the main screen may have fixed it
        // (its api and client are kept too): the log api is rebuilt on the app's client with its calls sent to this
        // test's backend.
        val standIn = base.toHttpUrl()
        OLogApiService.api = null
        OLogApiService.httpClient = null
        OLogApiService.httpClient = OLogApiService.getHttpClient(app).newBuilder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().host(standIn.host).port(standIn.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        // Nor is an opay session kept from an earlier test (the main screen stores its token and phone for the log).
        AuthStorage(app).run { setOpayAuthorizationKey(""); setOpayPhoneKey("") }
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        OLogApiService.api = null
        OLogApiService.httpClient = null
    }

    /**
     * Builds the view model on real storage, executors and repository, so login runs its whole
     * path down to the HTTP call.
     */
    private fun viewModel() = OLogViewModel(AuthStorage(app), LogUploadService(AppExecutors(), OLogRepository(app)))

    /**
     * Returns the first non-null value, or null after the given number of rounds: 100 rounds of 50
     * ms wait about five seconds, and 10 rounds about half a second.
     */
    private fun <T> await(data: LiveData<T>, tries: Int = 100): T? {
        repeat(tries) {
            // The main looper is idled first so that values posted from worker threads are
            // delivered before value is read.
            ShadowLooper.idleMainLooper()
            data.value?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun loginNeedsTheStoredOpayAuthorizationAndPublishesTheToken() {
        val storage = AuthStorage(app)
        val vm = viewModel()
        vm.login()
        // With an empty token and phone, nothing may be posted during the ten rounds, which is
        // about half a second.
        assertNull(await(vm.loginResult, 10))

        storage.setOpayAuthorizationKey("opay-token")
        storage.setOpayPhoneKey("03001112233")
        vm.login()
        // !! fails the test with a null pointer error if no value arrived within the wait.
        val rsp = await(vm.loginResult)!!
        assertEquals(200, rsp.code)
        assertTrue(rsp.data!!.isNotEmpty())
    }
}
