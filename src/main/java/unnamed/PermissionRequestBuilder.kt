/*
 * Runs one runtime permission request through an ActivityPermissionChecker and routes the outcome
 * to one of two PermissionAction slots; the adapters below turn that outcome into calls on the two
 * callback interfaces and ignore the result value they are handed.
 */
package unnamed

/** What a permission request does with its outcome. */
fun interface PermissionAction {
    fun onResult(result: Any)
}

/**
 * One permission request: [grantedAction] gets the permissions once all are granted,
 * [deniedAction] gets those refused with "don't ask again" (possibly none) when any is refused.
 */
class PermissionRequestBuilder(private val checker: ActivityPermissionChecker) {
    private var permissions: Array<String> = emptyArray()
    var grantedAction: PermissionAction? = null
    var deniedAction: PermissionAction? = null

    /**
     * Replaces any list set before rather than adding to it; an empty list makes start report
     * granted at once.
     */
    fun permission(permissions: Array<String>): PermissionRequestBuilder = apply { this.permissions = permissions }

    fun withPermissions(permissions: Array<String>): PermissionRequestBuilder = permission(permissions)

    fun start() {
        // Granted permissions are left out, so only the rest go to request; e.g. with CAMERA
        // granted and STORAGE not, only STORAGE is asked for.
        val missing = permissions.filterNot { checker.isGranted(it) }
        if (missing.isEmpty()) {
            grantedAction?.onResult(permissions.toList())
            return
        }
        checker.request(missing.toTypedArray()) {
            val denied = missing.filterNot { checker.isGranted(it) }
            if (denied.isEmpty()) {
                grantedAction?.onResult(permissions.toList())
            } else {
                // Refused ones whose rationale can still be shown may be asked again, so only the
                // others reach deniedAction, which can therefore get an empty list.
                deniedAction?.onResult(denied.filterNot { checker.shouldShowRequestPermissionRationale(it) })
            }
        }
    }
}

/** Hands a request's outcome to a [PermissionRequester.PermissionCallback]: 0 granted, else denied. */
class PermissionCallbackAdapter(private val callback: PermissionRequester.PermissionCallback?, private val type: Int) : PermissionAction {
    override fun onResult(result: Any) {
        if (type == 0) callback?.onGranted() else callback?.onDenied()
    }
}

/**
 * Tells a [PermissionHelper.PermissionCallback] that the permissions were granted, then lets it retry
 * the action of [requestCode] that waited for them.
 */
class GrantedCallback(private val callback: PermissionHelper.PermissionCallback, private val requestCode: Int) : PermissionAction {
    override fun onResult(result: Any) {
        callback.onGranted()
        callback.onRetry(requestCode)
    }
}
