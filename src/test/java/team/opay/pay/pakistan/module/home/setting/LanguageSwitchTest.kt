/*
 * Checks switching the language between Urdu and English. Each switch must store the locale, give
 * a wrapped context with the right locale and layout direction, and send the choice to the server.
 * An OkHttp interceptor records each request's path and body in a queue, and the test reads that
 * queue to see what the server was told. The view model talks to the shared BackendServer through
 * a Retrofit client built here.
 */
package team.opay.pay.pakistan.module.home.setting

import android.app.Application
import android.view.View
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.manager.LanguageManager
import unnamed.ApiService

/** Settings -> language: the choice is kept, the next screen's context follows it, and the server is told. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageSwitchTest {
    @After
    fun stop() = backend.BackendServer.stop()

    @Test
    fun choosingUrduThenEnglishSwitchesTheScreensLocaleAndTellsTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // The app object is set before any LanguageManager call, for code that reads it from
        // PakistanApplication.
        PakistanApplication.app = app
        val sent = LinkedBlockingQueue<String>()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
            sent.add(chain.request().url.encodedPath + " " + body)
            chain.proceed(chain.request())
        }.build()
        val api = Retrofit.Builder().baseUrl(backend.BackendServer.start()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        // SupervisorJob keeps the repository's scope alive if one child coroutine fails.
        val vm = LanguageViewModel(LanguageRepository(api, CoroutineScope(SupervisorJob())))

        // as PakistanSettingFragment's Urdu button, then BaseActivity.attachBaseContext of the restarted screen
        LanguageManager.saveLanguage(LanguageManager.urduLocale, vm)
        // getCurrentLocale reads back the saved choice, so this checks the stored value and not
        // the argument passed in.
        val urdu = LanguageManager.wrapContext(app, LanguageManager.getCurrentLocale()).resources.configuration
        assertEquals("ur_PK", urdu.locales[0].toString())
        assertEquals(View.LAYOUT_DIRECTION_RTL, urdu.layoutDirection)
        // poll waits up to 10 seconds for the request the view model sends in the background, and
        // returns null on a timeout, which fails the assertion.
        assertEquals("/api/settings/language {\"language\":\"ur\"}", sent.poll(10, TimeUnit.SECONDS))

        // Switching back checks that the saved choice is replaced and that a second request is
        // sent.
        LanguageManager.saveLanguage(LanguageManager.englishLocale, vm)
        val english = LanguageManager.wrapContext(app, LanguageManager.getCurrentLocale()).resources.configuration
        assertEquals("en_PK", english.locales[0].toString())
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.layoutDirection)
        assertEquals("/api/settings/language {\"language\":\"en\"}", sent.poll(10, TimeUnit.SECONDS))
    }
}
