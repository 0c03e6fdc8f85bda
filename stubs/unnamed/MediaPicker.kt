package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zhihu.matisse.MimeType
import java.io.File

/**
 * Stand-in for the image picker library (a Matisse fork, not served) under the names ImageCropPicker uses:
 * [MediaPicker] = its entry and selection builder, [PickerSpec] = its shared settings, [PhotoCaptureConfig] =
 * its capture strategy, [PickerImageEngine] = its thumbnail loader, [PickerListener] = its selection listener.
 * [forResult] opens [MediaPickerActivity], which lets the platform's document picker choose the image and
 * answers the caller as the library does: RESULT_OK with the selected paths under "extra_result_selection_path".
 */
class MediaPicker private constructor(
    private val activity: Activity,
    private val fragment: Fragment?,
    private val mimeTypes: Set<MimeType>
) {
    constructor(activity: Activity, fragment: Fragment?) : this(activity, fragment, MimeType.ofImage())

    constructor(picker: MediaPicker, mimeTypes: Set<MimeType>) : this(picker.activity, picker.fragment, mimeTypes)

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

/** The picker screen of the stand-in: the platform's document picker chooses, the file is copied to cache. */
class MediaPickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val mimes = intent.getStringExtra(EXTRA_MIME)?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimes.toTypedArray())
            startActivityForResult(pick, PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK && resultCode == RESULT_OK && uri != null) {
            val file = File(cacheDir, "picked_${System.currentTimeMillis()}.jpg")
            val copied = runCatching {
                contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            }.isSuccess
            if (copied) {
                setResult(RESULT_OK, Intent()
                    .putParcelableArrayListExtra("extra_result_selection", arrayListOf(uri))
                    .putStringArrayListExtra("extra_result_selection_path", arrayListOf(file.absolutePath)))
            }
        }
        finish()
    }

    companion object {
        const val EXTRA_MIME = "mime"
        private const val PICK = 1
    }
}
