/*
 * Runs as a foreground service that subscribes to high-accuracy fused location updates and passes
 * each received location to LocationUpdateTask on one background thread. onCreate and
 * onStartCommand create the client once, build the callback and start the request through
 * setupLocationUpdates, then enter the foreground with a notification. onStartCommand also
 * dispatches on a launcher-type string extra to set up, re-request or stop updates. When the fused
 * provider reports that location is unavailable, the callback falls back to the network provider's
 * last known location and leaves the foreground state. OLocationManager's requesting flag is set
 * when updates are requested and cleared when they are removed.
 */
package team.opay.olocation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import team.opay.pay.envconfigapi.ConfigStorage
import unnamed.ActivityStack
import unnamed.LocationCompleteListener
import unnamed.LocationUpdateTask
import unnamed.ObserveUtils

/**
 * Foreground service that requests fused location updates and hands every received location
 * to [LocationUpdateTask] on a single background thread.
 */
class LocationUpdatesService : Service() {

    companion object {
        const val defaultFlag = 0
    }

    val logTag = LocationUpdatesService::class.java.simpleName
    /**
     * The same id names the channel created in startForegroundWithChannel and is set on the
     * builder in buildNotification, so the two must stay equal.
     */
    var channelId = "gps_channel_01"
    /**
     * Every startForeground call passes this id, so repeated calls replace one notification
     * instead of adding new ones.
     */
    var notificationId: Int = 12345678
    var locationClient: FusedLocationProviderClient? = null
    lateinit var notificationManager: NotificationManager
    /**
     * Values are in milliseconds: updates every 10 s, and no faster than every 5 s.
     */
    val updateInterval = 10000L
    val fastestUpdateInterval = updateInterval / 2
    val shortIntervalMillis = 5000L
    lateinit var locationRequest: LocationRequest
    /**
     * Stays null until setupLocationUpdates first runs; once set, it keeps later setup calls from
     * building a second callback.
     */
    var locationCallback: LocationCallback? = null
    var lastUpdateTime: Long = 0
    var lastLocation: Location? = null

    @SuppressLint("RestrictedApi")
    var executor: ExecutorService = Executors.newSingleThreadExecutor()
    var mainHandler = Handler(
            Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(this)
            setupLocationUpdates()
        }
        startForegroundWithChannel()

    }

    /**
     * A null intent or extra matches no branch, because Kotlin's equals on a nullable String
     * returns false for null. startForegroundWithChannel runs after every branch, and also for an
     * unknown type.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val type = intent?.getStringExtra("KEY_LAUNCHER_TYPE")
        ObserveUtils.log("onStartCommand:$type")
        when {
            type.equals("0") -> {
                if (locationClient == null) {
                    locationClient = LocationServices.getFusedLocationProviderClient(this)
                    setupLocationUpdates()
                }
            }
            // If a callback already exists, setupLocationUpdates only re-applies mock mode and
            // returns without requesting again.
            type.equals("1") -> {
                setupLocationUpdates()
            }
            type.equals("2") -> {
                ObserveUtils.log("stop has call")
                removeLocationUpdates()
                stopSelf()
            }
            // Re-registers the existing callback with the stored request and posts the
            // notification again.
            type.equals("3") -> {
                requestLocationUpdates()
                startForeground(notificationId, buildNotification())
            }
        }
        startForegroundWithChannel()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * On API levels below 26 this does nothing, so the service does not enter the foreground
     * there.
     */
    fun startForegroundWithChannel() {
        //生成Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The user-visible name of the channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = getString(R.string.app_name)
                val mChannel = NotificationChannel(channelId,
                        name, NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(mChannel)
            }
            startForeground(notificationId, buildNotification())
        }
    }

    /**
     * Tapping the notification opens this app's system details settings page in a new task.
     */
    fun buildNotification(): Notification {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added. The
        // random request code gives each built notification its own PendingIntent.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(applicationContext, UUID.randomUUID().hashCode(), intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(applicationContext, UUID.randomUUID().hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // Application label, empty when it cannot be read
        val applicationName = try {
            applicationContext.packageManager.getApplicationLabel(applicationContext.applicationInfo).toString()
        } catch (e: Exception) {
            ""
        }
        val builder = NotificationCompat.Builder(this)
                .setContentTitle(resources.getString(R.string.location_updates_label))
                .setContentText(applicationName)
                .setContentIntent(pendingIntent).setOngoing(true).setPriority(
                        NotificationCompat.PRIORITY_LOW).setSmallIcon(
                        R.drawable.olocation_icon_notication_logo).setWhen(
                        System.currentTimeMillis()).setDefaults(
                        Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS).setVibrate(longArrayOf(0))
        // The channel id is set only on API 26 and later, where channels exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId)
        }
        return builder.build()
    }

    /**
     * Mock mode is applied from the debug setting on every call, before the early return. After
     * that, the rest runs only once, while locationCallback is still null.
     */
    @SuppressLint("NewApi")
    fun setupLocationUpdates() {
        locationClient?.setMockMode(ConfigStorage.getInstance().isDebugEnabled)
        if (locationCallback != null) return
        locationCallback = object : LocationCallback() {
            // Each result is logged, then its last location is queued on the executor. Results
            // arrive on the looper passed in requestLocationUpdates.
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                ObserveUtils.log(StringBuilder().append("onLocationResult lat").append(locationResult?.lastLocation?.latitude).append("   lng:").append(locationResult?.lastLocation?.longitude).append("  this object:").append(this).toString())
                executor.execute(LocationUpdateTask(this@LocationUpdatesService, locationResult!!.lastLocation))

            }

            // Any exception from the fallback is only logged. The finally block still leaves the
            // foreground state whenever location is reported unavailable.
            override fun onLocationAvailability(p0: LocationAvailability?) {
                super.onLocationAvailability(p0)
                try {
                    ObserveUtils.log("onLocationAvailability 002:${p0?.isLocationAvailable}")
                    handleAvailability(p0)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ObserveUtils.log(e.toString())
                } finally {
                    if (!p0!!.isLocationAvailable) {
                        // Location is unavailable: leave the foreground state
                        this@LocationUpdatesService.stopForeground(true)
                    }
                }
            }

            // A null report, or a report of available location, needs no fallback and returns
            // here.
            private fun handleAvailability(p0: LocationAvailability?) {
                val isAvailable = p0?.isLocationAvailable
                ObserveUtils.log("onLocationAvailability:$p0")
                if (p0 == null || p0.isLocationAvailable) { //null 为可使用
                    return
                }
                val localManager = ConfigStorage.getInstance().context
                        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Fall back to the network provider only with fine or coarse location permission
                val activity = ActivityStack.topActivity()
                // Permission is checked against the current top activity. Fine permission is
                // enough; without it, coarse permission is checked. If there is no top activity,
                // the method returns and no fallback happens.
                if (activity == null || ActivityCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    val coarseActivity = ActivityStack.topActivity()
                    if (coarseActivity == null || ActivityCompat.checkSelfPermission(
                                    coarseActivity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                }
                // This may be null when the network provider has no fix. A non-null result goes to
                // the same executor as fresh results.
                val lastKnownLocation = localManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if (lastKnownLocation != null) {
                    this@LocationUpdatesService.executor.execute(
                            LocationUpdateTask(this@LocationUpdatesService, lastKnownLocation))
                }
            }

        }
        locationRequest = LocationRequest()
        locationRequest.setInterval(updateInterval)
        locationRequest.setFastestInterval(
                fastestUpdateInterval)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        try {
            // The cached last location is delivered asynchronously to LocationCompleteListener. A
            // SecurityException here is only logged, and updates are still requested below.
            locationClient?.lastLocation?.addOnCompleteListener(
                    LocationCompleteListener(this))
        } catch (unlikely: SecurityException) {
            ObserveUtils.log("Lost location permission.$unlikely")
        }
        requestLocationUpdates()

    }

    /**
     * Binding returns no interface and takes the service out of the foreground state. onRebind
     * does the same.
     */
    override fun onBind(intent: Intent?): IBinder? {
        stopForeground(true)
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        ObserveUtils.log("onDestroy service")
        removeLocationUpdates()
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        stopForeground(true)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }


    /**
     * Makes a request for location updates.
     */
    fun requestLocationUpdates() {
        // The flag is set before the request is made. Looper.myLooper() is the calling thread's
        // looper; from service lifecycle callbacks, this is the main thread.
        ObserveUtils.log("requestLocationUpdates")
        OLocationManager.setRequestingLocationUpdates(true)
        locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    /**
     * Removes location updates. A [SecurityException] is only logged.
     */
    fun removeLocationUpdates() {
        // The flag is cleared only if removal returns normally. After a SecurityException it stays
        // true.
        ObserveUtils.log("Removing location updates")
        try {
            locationClient?.removeLocationUpdates(locationCallback)
            OLocationManager.setRequestingLocationUpdates(false)
        } catch (unlikely: SecurityException) {
            OLocationManager.setRequestingLocationUpdates(true)
            Log.e(logTag, "Lost location permission. Could not remove updates. $unlikely")
        }
    }


}
