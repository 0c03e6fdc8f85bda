/*
 * Launches the camera app to write a photo into a new file shared through a FileProvider Uri,
 * keeping that Uri and path for the caller's result handling. dispatchCaptureIntent does the work;
 * openCamera and startCamera only forward to it, and the tempImage and getPhoto accessors read the
 * same two fields.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes a photo with the camera app into a new file shared through [cameraFileProvider]; the file's
 * Uri and path are kept for the result. Callers name the same members in several ways.
 */
class MediaStorageCompat(private val activity: Activity, private val fragment: Fragment? = null) {
    /**
     * When null, each dispatch builds a public provider with authority packageName + ".provider";
     * that fallback is not stored.
     */
    var cameraFileProvider: CameraFileProvider? = null
    /**
     * Overwritten by every dispatch that reaches a camera app and kept until the next one.
     */
    var currentPhotoUri: Uri? = null
        private set
    var currentPhotoPath: String? = null
        private set

    val tempImageUri: Uri? get() = currentPhotoUri
    val tempImagePath: String? get() = currentPhotoPath

    fun setFileProvider(provider: CameraFileProvider) {
        cameraFileProvider = provider
    }

    fun getPhotoUri(): Uri? = currentPhotoUri

    fun getPhotoPath(): String? = currentPhotoPath

    /** Starts the camera app for [requestCode]; nothing starts without a provider or a camera app. */
    fun dispatchCaptureIntent(context: Context, requestCode: Int) {
        val provider = cameraFileProvider ?: CameraFileProvider("${context.packageName}.provider", true)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no camera app it returns before creating a file, leaving the previous Uri and path.
        if (intent.resolveActivity(context.packageManager) == null) return
        // a public capture goes to the shared pictures folder of the app's external files, a private one to its cache
        val dir = if (provider.isPublic) context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        else context.cacheDir
        dir.mkdirs()
        // Named to the second, e.g. JPEG_yyyyMMdd_HHmmss.jpg; two dispatches within one second
        // reuse the name.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val file = File(dir, "JPEG_$stamp.jpg")
        currentPhotoPath = file.absolutePath
        // FileProvider throws IllegalArgumentException unless the authority is declared in the
        // manifest and the folder is among its paths.
        val uri = FileProvider.getUriForFile(context, provider.authority, file)
        currentPhotoUri = uri
        // The camera app writes the full photo to this Uri; the grant flags let it write there.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With a fragment the result arrives in its onActivityResult, otherwise in the activity's.
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity.startActivityForResult(intent, requestCode)
    }

    fun openCamera(context: Context, requestCode: Int) = dispatchCaptureIntent(context, requestCode)

    fun startCamera(context: Context, requestCode: Int) = dispatchCaptureIntent(context, requestCode)
}
