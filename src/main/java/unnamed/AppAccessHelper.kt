/*
 * Recomputes the answer on each call by asking AppConfigStore.isAuthorized; nothing is cached
 * here.
 */
package unnamed

/**
 * Whether the Rewards feature is on: the app configuration's or the login configuration's home
 * tabs enable it.
 */
object AppAccessHelper {
    fun isEnabled(): Boolean = AppConfigStore.isAuthorized()
}
