/*
 * Decodes camera frames into barcodes with ZXing. decodeFrame optionally rotates each frame and
 * builds a luminance source cropped to a square taken from the viewfinder's framing rect. It then
 * runs a MultiFormatReader that is limited to the configured formats. A hit is posted to
 * resultHandler on the main thread. The crop rectangle is computed once, cached under
 * synchronized(this), and reused for later frames. setFormats replaces the reader so that new
 * hints take effect.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import team.opay.pay.pakistan.widget.qrcode.core.BaseQrCodeView
import java.util.EnumMap

class ZxingScannerView(context: Context) : BaseQrCodeView(context) {
    /**
     * Within this class, only handleResult is called, and only after a successful decode.
     */
    interface ResultHandler {
        fun handleResult(rawResult: Result)
        fun onScanFailed()
        fun onScanCancelled()
    }

    /**
     * While this is null, getFormats falls back to SUPPORTED_FORMATS.
     */
    private var formats: List<BarcodeFormat>? = null
    var resultHandler: ResultHandler? = null
    /**
     * Rebuilt by init and by setFormats; decodeFrame dereferences it with !!.
     */
    private var multiFormatReader: MultiFormatReader? = null
    private var maxScanSize = 960f

    /**
     * formats is still null at this point, so the first reader is hinted with SUPPORTED_FORMATS.
     */
    init {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        hints[DecodeHintType.POSSIBLE_FORMATS] = getFormats()
        multiFormatReader = MultiFormatReader().apply { setHints(hints) }
    }

    override fun decodeFrame(data: ByteArray, width: Int, height: Int) {
        // With no handler there is nowhere to deliver a result, so the frame is not decoded at
        // all.
        if (resultHandler == null) return
        try {
            var rotatedData = data
            var result: Result? = null
            var width = width
            var height = height
            // The frame is rotated only when DisplayUtils.getRotation returns 1.
            if (DisplayUtils.getRotation(context) == 1) {
                val frameRotationCount = rotationCount
                var rotatedWidth = width
                var rotatedHeight = height
                // The final dimensions are captured before the loop because the loop swaps width
                // and height on each pass.
                if (frameRotationCount == 1 || frameRotationCount == 3) {
                    rotatedWidth = height
                    rotatedHeight = width
                }
                val rotationCount = rotationCount
                if (rotationCount == 1 || rotationCount == 3) {
                    // Each pass rotates the luminance plane by 90 degrees: pixel (x, y) moves to
                    // index x*height + height-y-1. For example, in a frame 2 wide and 1 tall,
                    // pixels (0,0) and (1,0) land at indices 0 and 1 of a frame 1 wide and 2 tall.
                    for (i in 0 until rotationCount) {
                        val rotatedDataBytes = ByteArray(rotatedData.size)
                        for (y in 0 until height) {
                            for (x in 0 until width) {
                                rotatedDataBytes[x * height + height - y - 1] = rotatedData[x + y * width]
                            }
                        }
                        // also evaluates the old height first, then its block sets height to the
                        // old width, and finally width takes the old height, which swaps the two
                        // values.
                        width = height.also {
                            height = width
                        }
                        rotatedData = rotatedDataBytes
                    }
                }
                width = rotatedWidth
                height = rotatedHeight
            }
            // A null source means there is no usable crop rect yet, or the crop does not fit the
            // frame; in either case the frame is skipped.
            val source = buildLuminanceSource(rotatedData, width, height)
            if (source != null) {
                val bitmap = BinaryBitmap(HybridBinarizer(source))
                // Failure to find a code, along with NullPointerException and
                // ArrayIndexOutOfBoundsException from the reader, becomes null, so such frames
                // produce no callback.
                result = try {
                    multiFormatReader!!.decodeWithState(bitmap)
                } catch (re: ReaderException) {
                    null
                } catch (npe: NullPointerException) {
                    null
                } catch (aoe: ArrayIndexOutOfBoundsException) {
                    null
                } finally {
                    // decodeWithState keeps state between calls, so the reader is reset after
                    // every attempt, whether it succeeded or failed.
                    multiFormatReader!!.reset()
                }
            }
            if (result != null) {
                val rawResult = result
                // The handler is read again when the posted block runs, so clearing it before then
                // drops the result.
                Handler(Looper.getMainLooper()).post { resultHandler?.handleResult(rawResult) }
            }
        } catch (e: RuntimeException) {
            // Other runtime errors are recorded and not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun buildLuminanceSource(data: ByteArray, width: Int, height: Int): PlanarYUVLuminanceSource? {
        // Guards cachedFramingRect, which is built once from the viewfinder and then reused for
        // every frame until it is cleared.
        val rect = synchronized(this) {
            if (cachedFramingRect == null) {
                val viewFinderView = viewfinder
                val framingRect = viewFinderView!!.framingRect
                val cloneFramingRect = Rect(framingRect)
                val viewFinderViewWidth = viewFinderView.width
                val viewFinderViewHeight = viewFinderView.height
                // A zero view size leaves the cache empty, so the next frame tries again.
                if (framingRect == null || viewFinderViewWidth == 0 || viewFinderViewHeight == 0) {
                    return@synchronized null
                }
                // crop a square from the middle of the framing rect
                if (viewFinderViewWidth < viewFinderViewHeight) {
                    cloneFramingRect.top = (cloneFramingRect.top + cloneFramingRect.bottom) / 2 - viewFinderViewWidth / 2
                    cloneFramingRect.bottom =
                        (cloneFramingRect.top + cloneFramingRect.bottom) / 2 + viewFinderViewWidth / 2
                    cloneFramingRect.left = 0
                    cloneFramingRect.right = viewFinderViewWidth - 1
                } else {
                    cloneFramingRect.top = 0
                    cloneFramingRect.bottom = viewFinderViewHeight - 1
                    cloneFramingRect.left = (cloneFramingRect.left + cloneFramingRect.right) / 2 - viewFinderViewHeight / 2
                    cloneFramingRect.right =
                        (cloneFramingRect.left + cloneFramingRect.right) / 2 + viewFinderViewHeight / 2
                }
                val scaledRect = Rect(cloneFramingRect)
                // scale the crop area down to the frame size
                if (width < viewFinderViewWidth) {
                    scaledRect.left = scaledRect.left * width / viewFinderViewWidth
                    scaledRect.right = scaledRect.right * width / viewFinderViewWidth
                }
                if (height < viewFinderViewHeight) {
                    scaledRect.top = scaledRect.top * height / viewFinderViewHeight
                    scaledRect.bottom = scaledRect.bottom * height / viewFinderViewHeight
                }
                cachedFramingRect = scaledRect
            }
            cachedFramingRect
        }
        if (rect == null) {
            return null
        }
        var source: PlanarYUVLuminanceSource? = null
        // PlanarYUVLuminanceSource throws IllegalArgumentException when the crop does not fit in
        // the frame; that error is swallowed here, so null is returned.
        try {
            source = PlanarYUVLuminanceSource(
                data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false
            )
        } catch (e: Exception) {
        }
        return source
    }

    override fun notifyCameraFailed() {
        // Without a registered listener, a camera failure is ignored.
        cameraOpenFailedListener?.onCameraOpenFailed()
    }

    private var cameraOpenFailedListener: CameraOpenFailedListener? = null

    fun getFormats(): Collection<BarcodeFormat> {
        return formats ?: SUPPORTED_FORMATS
    }

    /**
     * The list is stored as given, and a new reader is built so that the next decoded frame uses
     * the new hints.
     */
    fun setFormats(formats: List<BarcodeFormat>) {
        this.formats = formats
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        hints[DecodeHintType.POSSIBLE_FORMATS] = getFormats()
        multiFormatReader = MultiFormatReader().apply { setHints(hints) }
    }

    fun setOnCameraOpenFailedListener(listener: CameraOpenFailedListener) {
        cameraOpenFailedListener = listener
    }

    companion object {
        /**
         * These default formats apply until setFormats is called.
         */
        val SUPPORTED_FORMATS = arrayListOf(
            BarcodeFormat.AZTEC,
            BarcodeFormat.CODABAR,
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.EAN_8,
            BarcodeFormat.EAN_13,
            BarcodeFormat.ITF,
            BarcodeFormat.MAXICODE,
            BarcodeFormat.PDF_417,
            BarcodeFormat.QR_CODE,
            BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.UPC_EAN_EXTENSION
        )
    }
}
