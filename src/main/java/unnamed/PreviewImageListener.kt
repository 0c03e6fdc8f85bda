/*
 * Feeds camera frames to the preview's frame processor. It takes the newest image from the reader,
 * extracts its bytes and passes them on together with the image's width and height.
 */
package unnamed

import android.media.ImageReader
import team.opay.olog.OLogger

class PreviewImageListener(private val preview: CameraPreviewController) :
    ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireLatestImage()
        if (image == null) {
            return
        }
        try {
            val width = image.width
            val height = image.height
            OLogger.info(
                "CameraPreview",
                "acquire image width:$width height:$height"
            )
            val data = ImageUtils.getDataFromImage(image)
            preview.frameProcessor.process(data, width, height)
        } catch (e: Exception) {
            OLogger.info("CameraPreview", "" + e.message)
        } finally {
            // Closing in finally frees the reader's image slot even when processing throws.
            image.close()
        }
    }
}
