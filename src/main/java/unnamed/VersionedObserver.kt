package unnamed

import androidx.lifecycle.Observer

// Forwards only values set after this observer was created.
class VersionedObserver<T>(
    val observer: Observer<in T>,
    val liveData: VersionedLiveData<T>
) : Observer<T> {
    /**
     * Starts at the current version, so a value already set before observing is not forwarded.
     */
    var version = liveData.version

    override fun onChanged(value: T) {
        val currentVersion = liveData.version
        // Skips delivery unless the data version moved past the last one seen here.
        if (version >= currentVersion) {
            return
        }
        version = currentVersion
        observer.onChanged(value)
    }
}
