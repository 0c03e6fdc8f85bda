/*
 * Saves a photo when the shutter is tapped, using CameraX to write a JPEG named by timestamp into
 * the shared image collection. The activity's isTakingPhoto flag lets only one capture start at a
 * time. PhotoCaptureCallback receives the result on the main executor.
 */
package unnamed

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import android.util.Rational
import android.view.View
import androidx.camera.core.ImageCapture
import kotlinx.android.synthetic.main.activity_camera.*
import team.opay.camera.CameraActivity
import team.opay.camera.PhotoCaptureCallback
import java.text.SimpleDateFormat
import java.util.Locale

class TakePhotoClickListener(private val activity: CameraActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    AppUtils.trackEvent("ocamera_camera_take_photo_click")

    // Taps are ignored while a capture is pending.
    if (activity.isTakingPhoto) {return}
        val imageCapture = activity.imageCapture ?: return
        // The flag is set before takePicture, so a second tap cannot start another save.
        activity.isTakingPhoto = true
        // Locale.US keeps the digits ASCII, and milliseconds make names from quick repeated taps
        // differ.
        val name = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
          put(MediaStore.MediaColumns.DISPLAY_NAME, name)
          put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
          // The RELATIVE_PATH column only exists on Android 10 and later, so it is written only
          // above P.
          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
          }
        }

        val metadata = ImageCapture.Metadata()
        metadata.a = true
        val builder = ImageCapture.OutputFileOptions.Builder(
            activity.contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        builder.e = metadata
        val outputFileOptions = builder.build()
        val width = activity.mask_img.width
        val height = activity.mask_img.height
        // The ratio comes from the mask view's current pixel size; for example, 300 by 400 gives
        // 300/400.
        imageCapture.r_2 = Rational(width, height)

        imageCapture.takePicture(outputFileOptions, ColorCompat.getMainExecutor(activity), PhotoCaptureCallback(activity))

  }
}
