/*
 * Handles a JS request to save a picture. A jpg, jpeg or png URL with a name is downloaded on the
 * IO executor once storage permission is granted and external storage is mounted. Any other URL is
 * opened with openUri.
 */
package com.obtavio.webview

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import org.json.JSONObject
import unnamed.PermissionRequestBuilder
import unnamed.ActivityPermissionChecker
import unnamed.ThreadPools
import unnamed.WebPicDownloadTask
import unnamed.WebPicTaskRegistry
import unnamed.openUri

class DownloadPicCallback(
    private val fragment: WebFoundationFragment<*>,
) : (WebFoundationJsData) -> Unit {
    override fun invoke(data: WebFoundationJsData) {
        val jsonObject = JSONObject(data.functionData)
        val picUrl = jsonObject.optString("url", "")
        // The extension check ignores case, so "A.PNG" counts as an image.
        if ( // 判断图片格式是否为图片文件
            picUrl.endsWith(".jpg", true) ||
            picUrl.endsWith(".jpeg", true) ||
            picUrl.endsWith(".png", true)
        ) {
            val picName = jsonObject.optString("name", "") // 保存图片名称
            val picDesc = jsonObject.optString("note", "") // 保存图片描述
            val picType = jsonObject.optString("fileType", "") // 保存文件类型
            // An image URL without a name is dropped without any download or open.
            if (picUrl.isNotEmpty() && picName.isNotEmpty()) {
                val act = fragment.activity ?: return
                // 已在下载列表中则不重复请求
                if (!WebPicTaskRegistry.downloadingUrls.contains(picUrl)) {
                    // If the permission is missing or storage is not mounted, only a permission
                    // request is made; this call does not start a download.
                    if (act.checkCallingOrSelfPermission(WebPicTaskRegistry.storagePermission) != PackageManager.PERMISSION_GRANTED
                        || Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED
                    ) {
                        val request = ActivityPermissionChecker(act)
                        PermissionRequestBuilder(request).permission(arrayOf(WebPicTaskRegistry.storagePermission)).start()
                    } else {
                        ThreadPools.ioExecutor.execute(
                            WebPicDownloadTask(
                                act,
                                picName,
                                picDesc,
                                picType,
                                picUrl
                            )
                        )
                    }
                }
            }
            // Returning here keeps image URLs from reaching openUri below.
            return
        }
        openUri(fragment.requireActivity(), Uri.parse(picUrl))
    }
}
