/*
 * Starts runtime permission requests through a builder and checks whether permissions are already
 * held. requestPermissions passes the callback and the request code to both a grant handler and a
 * denial handler before calling start.
 */
package unnamed

import android.app.Activity
import android.content.Context

import java.util.List

object PermissionHelper {

    /**
     * 发起权限申请
     * @param requestCode 请求码
     * @param activity activity
     * @param callback 权限回调
     * @param permissions 需要申请的权限
     */
    fun requestPermissions(
            requestCode:Int,
            activity: Activity,
            callback: PermissionCallback,
            permissions: Array<String>
    ) {
        //创建Activity请求创建类
        //创建权限申请Builder
        val request = PermissionRequestBuilder(ActivityPermissionChecker(activity))
            .permission(permissions)
        // Both actions are assigned before start() is called on the next lines.
        request.grantedAction = GrantedCallback(callback, requestCode)
        //处理权限失败回调
        request.deniedAction = PermissionResultHandler<Any>(requestCode, activity, callback, permissions)
        request.start()
    }

    /**
     * 是否有权限
     * @param context
     * @param permissions
     * @return
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // arrayOf wraps the vararg array as its single element, so the loop runs once and passes
        // all the permissions together to hasPermission as one group.
        for (group in arrayOf(permissions)) {
            if (!PermissionUtils2.checker.hasPermission(context, group)) {
                return false
            }
        }
        return true
    }

    interface PermissionCallback {
        fun onGranted()
        fun onNeverAskAgain(permissionsStr: List<String>)
        fun onRetry(requestCode:Int)
        fun onDenied(requestCode:Int)
        fun onDismissed()
    }
}
