/*
 * Lays out the camera screen and starts a CameraX back-camera preview. It copies the target
 * container's position and the cover image's size into the activity's crop fields, derives
 * previewHeight from activity.aspectRatio, and resizes the cover image. After 100 ms it sets a
 * RoundRectClipDrawable on the mask image. When the ProcessCameraProvider future completes, it
 * binds a Preview and the activity's imageCapture to the activity's lifecycle on the main
 * executor.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.i
import androidx.camera.core.impl.p
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout

import team.opay.camera.CameraActivity

class CoverLayoutRunnable(val activity: CameraActivity) : Runnable {
    override fun run() {
        // Returns early while either view is absent, leaving the crop fields and layout unchanged.
        if ((activity.findCachedViewById(ViewIds.target_view_container) as ConstraintLayout?) == null || (activity.findCachedViewById(ViewIds.cover_img) as ImageView?) == null) {
            return
        }
        activity.cropX = (activity.findCachedViewById(ViewIds.target_view_container) as ConstraintLayout).x.toInt()
        activity.cropY = (activity.findCachedViewById(ViewIds.target_view_container) as ConstraintLayout).y.toInt()
        activity.cropWidth = (activity.findCachedViewById(ViewIds.cover_img) as ImageView).width
        activity.cropHeight = (activity.findCachedViewById(ViewIds.cover_img) as ImageView).height
        if (activity.aspectRatio.isNotEmpty()) {
            // aspectRatio is read as width:height. For "4:3", scaleFactor is 3/4 = 0.75, so a 1000
            // px wide cover gives previewHeight 750. With an empty aspectRatio, previewHeight
            // keeps the value the activity already holds.
            val ratio = activity.aspectRatio.split(":")
            activity.scaleFactor =
                ratio[1].toDouble() / ratio[0].toDouble()
            activity.previewHeight =
                ((activity.findCachedViewById(ViewIds.cover_img) as ImageView).width * activity.scaleFactor).toInt()
        }
        (activity.findCachedViewById(ViewIds.cover_img) as ImageView).layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                activity.previewHeight
            )

        (activity.findCachedViewById(ViewIds.mask_img) as ImageView).postDelayed({
            (activity.findCachedViewById(ViewIds.mask_img) as ImageView).background =
                RoundRectClipDrawable(
                    ColorDrawable(ColorCompat.getColor(activity, ColorResources.ocamera_half_transparent)),
                    (activity.findCachedViewById(ViewIds.target_view_container) as ConstraintLayout).left,
                    (activity.findCachedViewById(ViewIds.target_view_container) as ConstraintLayout).top,
                    (activity.findCachedViewById(ViewIds.target_view_container) as ConstraintLayout).right,
                    (activity.findCachedViewById(ViewIds.target_view_container) as ConstraintLayout).top + activity.previewHeight,
                    activity.dpToPx(12), activity.dpToPx(12)
                )

        }, 100)


        val cameraProviderFeature = ProcessCameraProvider.getInstance(activity)
        cameraProviderFeature.addListener({
            val cameraProvider = cameraProviderFeature.get() as ProcessCameraProvider

            val previewSurfaceProvider =
                activity.findCachedViewById(ViewIds.camera_preview_layout) as PreviewView
            // The PreviewView's surface provider is stored on the activity as cameraProvider and
            // then handed to the Preview.
            activity.cameraProvider = previewSurfaceProvider.surfaceProvider

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(activity.cameraProvider)
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Unbinding first clears use cases already bound to this provider, so the new
                // binding does not conflict with them.
                cameraProvider.unbindAll()

                val imageCaptureBuilder =
                    i.b().apply {
                        a.O(p.k, 0)

                        d(
                            (activity.findCachedViewById(ViewIds.camera_preview_layout) as PreviewView).display.rotation
                        )
                    }
                activity.imageCapture = imageCaptureBuilder.c()
                cameraProvider.bindToLifecycle(
                    activity,
                    cameraSelector,
                    preview,
                    activity.imageCapture
                )
            } catch (ignore: Exception) {
            }
        }, ColorCompat.getMainExecutor(activity))
    }
}
