/*
 * Compresses a chosen picture with Luban into an "income" folder under the app cache and posts the
 * first output file's path to picPath on the main thread.
 */
package team.opay.pay.pakistan.module.kyc

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import team.opay.pay.pakistan.PakistanApplication
import top.zibin.luban.Luban

suspend fun Kyc2ViewModel.compressPic(resultPicPath: String) {
    val compress = Luban.with(PakistanApplication.getAppContext())
        .load(resultPicPath)
        .setTargetDir(PakistanApplication.getAppContext().cacheDir.run {
            File(this, "income").apply {
                if (!exists()) mkdirs()
            }
        }.absolutePath)

    // get() compresses on the calling thread, so callers run this off the main thread, as onResult
    // does.
    val res = compress.get()
    val path = res.getOrNull(0)?.absolutePath

    withContext(Dispatchers.Main) {
        picPath.value = path
    }
}
