package team.opay.pay.pakistan

import android.app.Application
import android.content.Context

import javax.inject.Inject

import team.opay.pay.pakistan.manager.GoogleAdsIdManager
import team.opay.swarmfoundation.frame.ApplicationDelegate

import unnamed.ActivityStack
import unnamed.ServiceHub

/**
 * The app's Application. Hilt_NewOpayApplication injects it before onCreate; onCreate then runs
 * the startup work of every ApplicationDelegate registered as a service (META-INF/services).
 */
open class PakistanApplication : Application() {

    @Inject
    lateinit var googleAdsIdManager: GoogleAdsIdManager

    private val delegates = mutableListOf<ApplicationDelegate>()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before onCreate: the injection that runs first already builds objects that read it.
        app = this
    }

    override fun onCreate() {
        super.onCreate()
        ServiceHub.Lookup.listServices(ApplicationDelegate::class.java).forEach {
            delegates.add(it)
            it.onCreate(this)
        }
        googleAdsIdManager.fetchGoogleAid()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        delegates.forEach { it.onLowMemory() }
    }

    companion object AppContextHolder {
        lateinit var app: Application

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
