/*
 * Process-wide flags for the key-value stores. Both are AtomicBoolean, so any thread can read and
 * flip them without locking.
 */
package unnamed

import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean
import team.opay.pay.envconfigapi.ConfigStorage

/**
 * Switches the key-value stores between MMKV and SharedPreferences. Off by default: the stores
 * use SharedPreferences, which needs no native library.
 */
object FeatureFlags {
    @JvmField
    val mmkvEnabled = AtomicBoolean(false)

    private val mmkvReady = AtomicBoolean(false)

    /** Initialises MMKV once, before the first mmkvWithID. */
    @JvmStatic
    fun initMmkv() {
        // compareAndSet lets only the first caller, on any thread, run initialize; every later
        // call returns without it.
        if (mmkvReady.compareAndSet(false, true)) {
            MMKV.initialize(ConfigStorage.getInstance().context)
        }
    }
}
