/*
 * Keeps a static reference to the one Application so code without a context can reach resources,
 * and drives startup through delegates found by ServiceLoader. The instance is stored in
 * attachBaseContext. In onCreate the delegates are made and started one by one, and then the ads
 * identifier fetch runs. onLowMemory fans out to every delegate kept in the list. The companion
 * exposes the stored instance under several Kotlin and Java names.
 */
package team.opay.pay.pakistan

import android.app.Application
import android.content.Context
import android.util.Log

import java.util.ServiceConfigurationError
import java.util.ServiceLoader

import javax.inject.Inject

import team.opay.pay.pakistan.manager.GoogleAdsIdManager
import team.opay.swarmfoundation.frame.ApplicationDelegate

import unnamed.ActivityStack

/**
 * The app's Application. Hilt_NewOpayApplication injects it before onCreate; onCreate then runs
 * the startup work of every ApplicationDelegate registered as a service (META-INF/services).
 */
open class PakistanApplication : Application() {

    @Inject
    lateinit var googleAdsIdManager: GoogleAdsIdManager

    /**
     * Holds the delegates in load order. Each one is added before its onCreate runs, so a delegate
     * whose startup threw still receives onLowMemory.
     */
    private val delegates = mutableListOf<ApplicationDelegate>()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before onCreate: the injection that runs first already builds objects that read it.
        app = this
    }

    override fun onCreate() {
        super.onCreate()
        // Each delegate is made only when its turn comes: constructors read what the ones before
        // them set up (ConfigStorage). One that fails (e.g. SecApplicationDelegate without the
        // build's str_sec_key) is logged and does not stop the startup work of the others.
        val found = ServiceLoader.load(ApplicationDelegate::class.java, ApplicationDelegate::class.java.classLoader).iterator()
        while (found.hasNext()) {
            try {
                // ServiceLoader builds each provider inside next() and wraps a failing constructor
                // in ServiceConfigurationError. That happens before the add, so such a delegate
                // never enters the list.
                val delegate = found.next()
                delegates.add(delegate)
                delegate.onCreate(this)
            } catch (e: ServiceConfigurationError) {
                Log.e(TAG, "startup delegate could not be made", e)
            } catch (e: Exception) {
                // Because the add comes before onCreate, the last entry is the delegate whose
                // onCreate threw.
                Log.e(TAG, "startup of ${delegates.last().javaClass.name} failed", e)
            }
        }
        // Runs once every delegate has been tried, whether or not each one succeeded.
        googleAdsIdManager.fetchGoogleAid()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        delegates.forEach { it.onLowMemory() }
    }

    companion object AppContextHolder {
        private const val TAG = "PakistanApplication"

        /**
         * Set in attachBaseContext; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: Application

        /**
         * Returns the companion itself, so callers can hold the holder as a value.
         */
        val appContextHolder: AppContextHolder
            get() = this

        @JvmStatic
        fun getAppContext(): Context = app

        val appContext: Context
            @JvmName("appContext") get() = app

        /**
         * The message shown when a request fails without one of its own, in the language of the
         * screen in front (its resources carry the chosen locale), else the application's.
         */
        @JvmStatic
        fun getCurrentActivityString(): String =
            (ActivityStack.getTopActivity() ?: app).getString(R.string.network_error_message)

        val currentActivityString: String
            @JvmName("currentActivityString") get() = getCurrentActivityString()
    }
}
