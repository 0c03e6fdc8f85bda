package unnamed

import android.app.Activity
import com.zhihu.matisse.MimeType

/**
 * Stand-in for the image picker library's fluent entry (Matisse, not served) under the name the light
 * web view uses: `Matisse.from(activity).choose(...)...forResult(code)`. The settings go to the
 * [PickerSpec] of the [MediaPicker] stand-in, which opens the platform's document picker (beside the camera when
 * capture is on) and answers with the selected paths under "extra_result_selection_path".
 */
class Matisse private constructor(private val activity: Activity) {

    fun choose(mimeTypes: Set<MimeType>, mediaTypeExclusive: Boolean): SelectionCreator {
        PickerSpec.Holder.INSTANCE.mediaTypeExclusive = mediaTypeExclusive
        return SelectionCreator(MediaPicker(MediaPicker(activity, null), mimeTypes))
    }

    class SelectionCreator internal constructor(private val picker: MediaPicker) {
        private val spec = PickerSpec.Holder.INSTANCE

        fun countable(countable: Boolean) = apply { spec.countable = countable }
        fun showPreview(show: Boolean) = this
        fun theme(themeId: Int) = apply { spec.themeId = themeId }
        fun capture(strategy: PhotoCaptureConfig) = apply { spec.captureStrategy = strategy }
        fun enableCapture(enable: Boolean) = apply { spec.capture = enable }
        fun maxSelectable(max: Int) = apply { picker.maxSelectable(max) }
        fun gridExpectedSize(size: Int) = apply { spec.gridExpectedSize = size }
        fun restrictOrientation(orientation: Int) = apply { spec.orientation = orientation }
        fun prepareSelection() = apply { picker.applyThumbnailScale() }
        /**
         * The caller's engine is dropped for an empty PickerImageEngine, where the library keeps
         * it to load the thumbnails.
         */
        fun imageEngine(engine: ImageEngine) = apply { spec.imageEngine = PickerImageEngine() }
        fun autoHideToolbarOnSingleTap(hide: Boolean) = apply { spec.autoHideToolbar = hide }
        fun forResult(requestCode: Int) = picker.forResult(requestCode)
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity) = Matisse(activity)
    }
}
