/*
 * Keeps one hook per OSharePlatform in a map shared across threads.
 */
package unnamed

import team.opay.pay.oshare.api.OSharePlatform

/** Share callbacks waiting for a platform's result; only the first one per platform is kept. */
object HookRegistry {
    private val hooks = HashMap<OSharePlatform, Hook>()

    @JvmStatic
    fun registryHook(platform: OSharePlatform, hook: Hook) {
        // Locking makes the check and the put one step, so two threads can't both register the
        // same platform.
        synchronized(hooks) {
            if (!hooks.containsKey(platform)) hooks[platform] = hook
        }
    }
}
