/*
 * Turns a file picked for the WebView's file chooser into a local file Uri and passes the
 * collected uris to the fragment's filePathCallback. Path lookup and copying run on the caller's
 * dispatcher, while toasts and the callback switch to Dispatchers.Main. The callback is cleared
 * after each delivery, so a chooser request is answered once.
 */
package com.obtavio.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import team.opay.olog.OLogger
import unnamed.AppUtils
import java.io.File

class ChooseFileTask(
    private val fragment: WebFoundationFragment<*>,
    private val intent: Intent?,
    private val uris: MutableList<Uri>,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit {
        val context: Context = fragment.context ?: return

        // 获取选择文件的 Uri
        val dataUri = intent?.data ?: run {
            withContext(Dispatchers.Main) {
                fragment.filePathCallback?.onReceiveValue(uris.toTypedArray())
                fragment.filePathCallback = null
            }
            return
        }

        // 使用 AppUtils 获取文件路径
        var realPath: String? = null
        // Set when the path lookup throws, which forces the copy branch below.
        var ex = false
        try {
            realPath = AppUtils.getPathFromUri(context, dataUri)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "" + e.message, Toast.LENGTH_LONG).show()
            }
            ex = true
        }
        try {
            // On SDK 30 and above, for the WPS provider, or after a failed lookup, the content is
            // copied into the external cache and the copy's path replaces realPath.
            if (Build.VERSION.SDK_INT >= 30 || dataUri.authority == "cn.wps.moffice_eng.fileprovider" || ex) {
                //Android 11及以上、WPS文件或路径获取失败时，复制到临时文件
                val fileName = runCatching { AppUtils.getFileNameFromUri(context, dataUri) }.getOrNull() ?: ""
                // Keeps the last extension: "report.v2.pdf" gives ".pdf", and a name without a dot
                // gives no suffix.
                val suffixStr = if (fileName.isNotEmpty() && fileName.contains(".")) {
                    fileName.substring(fileName.lastIndexOf("."))
                } else {
                    ""
                }
                // 创建临时文件并将内容复制到该文件
                val outFile = File.createTempFile("file", suffixStr, context.externalCacheDir)
                AppUtils.copyUriToFile(context, dataUri, outFile.absolutePath)

                realPath = outFile.absolutePath
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "" + e.message, Toast.LENGTH_LONG).show()
            }
        }
        // 回到主线程执行结果的处理
        withContext(Dispatchers.Main) {
            // 确保文件路径有效
            if (!realPath.isNullOrEmpty()) {
                val file = File(realPath)
                // Only an existing regular file is added; otherwise the callback still fires with
                // the earlier uris.
                if (file.exists() && file.isFile) {
                    // 使用 Uri.fromFile 生成 Uri
                    val fileUri = Uri.fromFile(file)
                    uris.add(fileUri)
                }
            }

            // 传递文件路径到 WebView
            OLogger.debug(
                "file-handle", "${fragment.filePathCallback}," +
                        "$uris"
            )
            fragment.filePathCallback?.onReceiveValue(uris.toTypedArray())
            fragment.filePathCallback = null
        }
    }
}
