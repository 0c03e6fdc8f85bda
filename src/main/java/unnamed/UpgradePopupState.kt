/*
 * The flag lives only in process memory, so after a restart it reads false again.
 */
package unnamed

/**
 * Set at login when the server asks for the upgrade pop-up, so the main screen can show it once.
 */
object UpgradePopupState {
    @JvmStatic
    var pending: Boolean = false
}
