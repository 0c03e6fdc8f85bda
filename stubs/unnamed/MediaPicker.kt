package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.camera.MatisseCameraActivity
import com.zhihu.matisse.internal.entity.CaptureCustom
import java.io.File

/**
 * Stand-in for the image picker library (a Matisse fork, not served) under the names ImageCropPicker uses:
 * [MediaPicker] = its entry and selection builder, [PickerSpec] = its shared settings, [PhotoCaptureConfig] =
 * its capture strategy, [PickerImageEngine] = its thumbnail loader, [PickerListener] = its selection listener.
 * [forResult] opens [MediaPickerActivity], which lets the platform's document picker choose the image (with
 * [PickerSpec.capture], the platform's chooser offers the library's camera screen beside it) and answers the caller as
 * the library does: RESULT_OK with the selected paths under "extra_result_selection_path".
 */
class MediaPicker private constructor(
    private val activity: Activity,
    private val fragment: Fragment?,
    private val mimeTypes: Set<MimeType>
) {
    constructor(activity: Activity, fragment: Fragment?) : this(activity, fragment, MimeType.ofImage())

    constructor(picker: MediaPicker, mimeTypes: Set<MimeType>) : this(picker.activity, picker.fragment, mimeTypes)

    /**
     * Only stored: the picker screen never reads it and answers with at most one path, where the
     * library lets the user select up to this many.
     */
    fun maxSelectable(maxSelectable: Int) = apply { PickerSpec.Holder.INSTANCE.maxSelectable = maxSelectable }

    fun applyThumbnailScale() = apply { PickerSpec.Holder.INSTANCE.thumbnailScale = 0.85f }

    fun forResult(requestCode: Int) {
        val intent = Intent(activity, MediaPickerActivity::class.java)
            .putExtra(MediaPickerActivity.EXTRA_MIME, mimeTypes.joinToString(",") { it.toString() })
        if (fragment != null) fragment.startActivityForResult(intent, requestCode) else activity.startActivityForResult(intent, requestCode)
    }
}

class PickerSpec {
    var countable = false
    var capture = false
    var mediaTypeExclusive = true
    var captureStrategy: PhotoCaptureConfig? = null
    var themeId = 0
    var maxSelectable = 1
    var gridExpectedSize = 0
    var orientation = 0
    var thumbnailScale = 0.5f
    var imageEngine: PickerImageEngine? = null
    var onSelectedListener: PickerListener? = null
    var showSingleMediaType = false
    var autoHideToolbar = false
    var originalable = false

    object Holder {
        val INSTANCE = PickerSpec()
    }
}

data class PhotoCaptureConfig(val authority: String, val isPublic: Boolean) {
    /** Whether the capture logs its steps (to Logcat). */
    var logging = false
        private set

    fun setLogEnabled(enabled: Boolean) {
        logging = enabled
    }
}

class PickerImageEngine

class PickerListener(val kind: Int)

/**
 * The picker screen of the stand-in: the platform's document picker chooses, the file is copied to cache. With capture
 * on, the chooser also offers the camera as the library's capture entry opens it ([MatisseCameraActivity] with the
 * new photo's path); the photo taken is the selection, shared through the capture strategy's authority.
 */
class MediaPickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val mimes = intent.getStringExtra(EXTRA_MIME)?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimes.toTypedArray())
            val spec = PickerSpec.Holder.INSTANCE
            val strategy = spec.captureStrategy
            val offer = if (!spec.capture || strategy == null) pick else Intent.createChooser(pick, null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(this, MatisseCameraActivity::class.java)
                    .putExtra("extra_image_path", photoFile(strategy).absolutePath)
                    .putExtra("key_custom_extra", null as CaptureCustom?)))
            startActivityForResult(offer, PICK)
        }
    }

    /** A new photo file as the app's captures name it: public ones in its external pictures, private ones in cache. */
    private fun photoFile(strategy: PhotoCaptureConfig): File {
        val dir = if (strategy.isPublic) getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: cacheDir else cacheDir
        return File(dir.apply { mkdirs() }, "JPEG_${System.currentTimeMillis()}.jpg")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        val taken = data?.getStringExtra("extra_image_path")
        if (requestCode == PICK && resultCode == RESULT_OK && taken != null) {
            val authority = PickerSpec.Holder.INSTANCE.captureStrategy!!.authority
            answer(FileProvider.getUriForFile(this, authority, File(taken)), taken)
        } else if (requestCode == PICK && resultCode == RESULT_OK && uri != null) {
            // The path answered is that of this cache copy, where the library returns the chosen
            // file's own path.
            val file = File(cacheDir, "picked_${System.currentTimeMillis()}.jpg")
            val copied = runCatching {
                contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            }.isSuccess
            if (copied) answer(uri, file.absolutePath)
        }
        finish()
    }

    private fun answer(uri: Uri, path: String) = setResult(RESULT_OK, Intent()
        .putParcelableArrayListExtra("extra_result_selection", arrayListOf(uri))
        .putStringArrayListExtra("extra_result_selection_path", arrayListOf(path)))

    companion object {
        const val EXTRA_MIME = "mime"
        private const val PICK = 1
    }
}
