package unnamed

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import com.yalantis.ucrop.UCrop
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.zhihu.matisse.MimeType
import team.opay.pay.pakistan.base.BaseActivity

/**
 * 裁剪图片
 *
 * @param requestCode 请求码
 */
class ImageCropPicker(val requestCode: Int) {
    companion object {
        //启动裁剪界面
        @JvmStatic
        fun startUCrop(context: Activity, sourceUri: Uri, destinationUri: Uri) {
            // Square crop with a circular dim overlay and no bottom controls, so the user can only
            // pan and zoom within a 1:1 frame.
            val options = UCrop.Options()
            options.setCircleDimmedLayer(true)
            options.withAspectRatio(1f, 1f)
            options.setHideBottomControls(true)
            options.setToolbarTitle("")
            UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .start(context, UCrop.REQUEST_CROP)
        }
    }

    fun openImagePicker(
        activity: BaseActivity<*>,
        mimeType: Set<MimeType> = MimeType.ofImage(),
        maxSelectable: Int = 1,
        onlyImages: Boolean = true,
    ) {
        val picker = MediaPicker(activity, null)
        val authority = "${activity.packageName}.provider"
        val creator = MediaPicker(picker, mimeType)
        val spec = PickerSpec.Holder.INSTANCE
        spec.countable = true
        spec.capture = onlyImages
        spec.mediaTypeExclusive = false
        // The file provider authority is packageName plus ".provider"; a manifest provider with a
        // different authority would break capture.
        spec.captureStrategy = PhotoCaptureConfig(authority, true)
        spec.themeId = R.style.Matisse_Dracula
        creator.maxSelectable(maxSelectable)
        // Grid cells of 120dp, converted to pixels
        spec.gridExpectedSize = (120f * Resources.getSystem().displayMetrics.density).toInt()
        spec.orientation = 1
        creator.applyThumbnailScale()
        spec.imageEngine = PickerImageEngine()
        // Every picker setting must be assigned before forResult, which launches the picker with
        // the shared spec.
        spec.onSelectedListener = PickerListener(26)
        spec.showSingleMediaType = true
        spec.originalable = true
        creator.forResult(requestCode)
    }

    /**
     * The crop screen wrote its result to [output]; the cropped file goes to [onFile]. Without it
     * (an output Uri that is no file), the picked file at [sourcePath] is used.
     */
    fun onCropSuccess(activity: Activity, output: Uri, sourcePath: String, onFile: (File) -> Unit) {
        val cropped = output.path?.let { File(it) }?.takeIf { it.exists() } ?: File(sourcePath)
        if (!activity.isFinishing) onFile(cropped)
    }

    /**
     * Compresses the chosen photo at [path] into the cache; [onCompressed] gets the original file
     * and the compressed one. A failed compression hands on the original for both.
     */
    fun onChangePhotoSuccess(activity: Activity, path: String, onCompressed: (File, File) -> Unit) {
        val original = File(path)
        Luban.with(activity)
            .load(path)
            .setTargetDir(activity.cacheDir.absolutePath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(file: File) {
                    if (!activity.isFinishing) onCompressed(original, file)
                }

                override fun onError(e: Throwable) {
                    if (!activity.isFinishing) onCompressed(original, original)
                }
            })
            .launch()
    }
}
