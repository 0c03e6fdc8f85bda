/*
 * Turns an image path or web address into a shareable Uri and posts it to resultLiveData. Web
 * images are fetched through Glide's download cache with a blocking get(), and local paths are
 * used as files. The image is copied to a fixed file in external storage, then exposed through a
 * FileProvider on Android N and later or a file Uri before that. Null is posted when the download
 * fails or no share file was made.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide

import java.io.File

import team.opay.olog.OLogger
import team.opay.pay.oshare.provider.ShareFileProvider

class ShareImageTask(
    private val path: String,
    private val context: Context,
    private val resultLiveData: MutableLiveData<Uri?>
) : Runnable {
    override fun run() {

        var imageCacheFile: File? = null

        // Any path containing "http" is treated as remote. A failed download posts null and ends
        // the run.
        if (path.contains("https") || path.contains("http")) {
            imageCacheFile = try {
                Glide.with(context).load(path).downloadOnly(100, 100).get()
            } catch (ex: Exception) {
                OLogger.debug("oshare", "$ex")
                resultLiveData.postValue(null)
                return
            }
        } else {
            imageCacheFile = File(path)
        }

        var shareFile: File? = null
        var imageUri: Uri? = null;

        // A missing local file skips everything below, so imageUri stays null.
        if (imageCacheFile == null || imageCacheFile.exists()) {

            try {
                // The copy is made only with write permission and mounted storage; otherwise
                // shareFile stays null and null is posted.
                if (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED && Environment.getExternalStorageState() ==
                        Environment.MEDIA_MOUNTED
                ) {
                    OLogger.debug("oshare", "imageCacheFile ${imageCacheFile?.absoluteFile}")
                    val dirSaveFile = File("${Environment.getExternalStorageDirectory()
                        .absolutePath}/pics")

                    if (!dirSaveFile.exists()) {
                        dirSaveFile.mkdir()
                    }
                    OLogger.debug("oshare", "dirSaveFile ${dirSaveFile.absoluteFile}")
                    // Each run reuses the same share_image.png in the pics directory.
                    shareFile = File(dirSaveFile, "share_image.png")
                    if (!shareFile.exists()) {
                        shareFile.createNewFile()
                    }
                    OLogger.debug("oshare", "shareFile ${shareFile.absoluteFile}")
                    imageCacheFile?.let {
                        AppUtils.copyFile(it, shareFile)
                    }
                }
            } catch (ex: Exception) {
                OLogger.debug("oshare", "$ex")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ShareFileProvider()
                shareFile?.let {
                    val authority = "${context.packageName}.share.file_provider"
                    OLogger.debug("oshare", authority)
                    // The authority is the package name plus ".share.file_provider", and
                    // FileProvider needs a provider declared with that exact authority.
                    imageUri = FileProvider.getUriForFile(context, authority, it)
                }
            } else {
                imageUri = shareFile?.let { Uri.fromFile(it) }
            }
        }

        resultLiveData.postValue(imageUri)
    }
}
