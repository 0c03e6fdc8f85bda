/*
 * Tracks the open activities through weak references in a lock-guarded list, so a registration
 * never keeps an activity in memory. Readers take a snapshot through alive() and work outside the
 * lock. The foreground state is a flag plus a listener list, and both are updated by
 * moveToForeground and moveToBackground.
 */
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The app's open activities in creation order (the last one is on top), and whether any of them
 * is visible. Listeners hear when the app comes to the foreground or goes to the background.
 */
object ActivityStack {
    interface AppLifecycleListener {
        fun onForeground()

        fun onBackground()
    }

    private val activities = mutableListOf<WeakReference<Activity>>()

    @JvmField
    val listeners: MutableList<AppLifecycleListener> = mutableListOf()

    @JvmStatic
    var isForeground = false
        private set

    @JvmStatic
    fun add(activity: Activity) {
        synchronized(activities) { activities.add(WeakReference(activity)) }
    }

    @JvmStatic
    fun remove(activity: Activity) {
        // This also prunes references whose activity was already collected.
        synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
    }

    /**
     * Copies the live activities under the lock, skipping collected ones, so callers can iterate
     * without holding the lock.
     */
    private fun alive(): List<Activity> = synchronized(activities) { activities.mapNotNull { it.get() } }

    @JvmStatic
    fun getTopActivity(): Activity? = alive().lastOrNull()

    @JvmStatic
    fun topActivity(): Activity? = getTopActivity()

    /** Whether an activity of the class with this name is open. */
    @JvmStatic
    fun containsActivity(className: String): Boolean = alive().any { it.javaClass.name == className }

    @JvmStatic
    fun containsActivityName(className: String): Boolean = containsActivity(className)

    @JvmStatic
    fun contains(className: String): Boolean = containsActivity(className)

    @JvmStatic
    fun isOpen(className: String): Boolean = containsActivity(className)

    /** Finishes every open activity. */
    @JvmStatic
    fun clearActivityStack() {
        // Finishes each activity over a snapshot and then empties the list, so later remove calls
        // find nothing.
        alive().forEach { it.finish() }
        synchronized(activities) { activities.clear() }
    }

    @JvmStatic
    fun moveToForeground() {
        isForeground = true
        // isForeground changes first so listeners see the new value. Listeners are called on a
        // copy, so one may unregister itself during its callback.
        synchronized(listeners) { listeners.toList() }.forEach { it.onForeground() }
    }

    @JvmStatic
    fun moveToBackground() {
        isForeground = false
        synchronized(listeners) { listeners.toList() }.forEach { it.onBackground() }
    }
}
