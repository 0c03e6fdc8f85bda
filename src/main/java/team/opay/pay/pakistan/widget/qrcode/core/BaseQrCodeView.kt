/*
 * Ties a scanner subclass to the camera's preview frames for as long as the view is attached, and
 * overlays a white square outline showing where the code should sit. Subclasses implement
 * decodeFrame and may override notifyCameraFailed.
 */
package team.opay.pay.pakistan.widget.qrcode.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * A camera scanning view: while attached it takes preview frames (NV21, luminance first) from
 * CameraPreviewFrames and hands each to decodeFrame; the viewfinder marks the square the decoder
 * reads. rotationCount is the number of quarter turns the preview is rotated by.
 */
abstract class BaseQrCodeView(context: Context) : FrameLayout(context), CameraPreviewFrames.FrameCallback {
    val viewfinder: ViewfinderView? = ViewfinderView(context)

    /** The viewfinder's square scaled to the preview frame, computed on the first frame. */
    @JvmField
    var cachedFramingRect: Rect? = null

    /**
     * The owner sets this; this class only stores it.
     */
    var rotationCount: Int = 0

    init {
        addView(viewfinder, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    abstract fun decodeFrame(data: ByteArray, width: Int, height: Int)

    /**
     * Called when CameraPreviewFrames.open returns false; it does nothing unless overridden.
     */
    open fun notifyCameraFailed() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!CameraPreviewFrames.open(this)) notifyCameraFailed()
    }

    override fun onDetachedFromWindow() {
        // Frames are released before the view finishes detaching, and reattaching opens them
        // again.
        CameraPreviewFrames.close(this)
        super.onDetachedFromWindow()
    }

    /**
     * Every frame goes straight to decodeFrame, so any throttling is up to the subclass.
     */
    override fun onPreviewFrame(data: ByteArray, width: Int, height: Int) = decodeFrame(data, width, height)

    /** Draws the scanning square: 70 % of the shorter side, centred. */
    class ViewfinderView(context: Context) : View(context) {
        var framingRect: Rect? = null
            private set

        private val paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 4f
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // This uses integer arithmetic: a 1080 x 1920 view gives side 756, left 162 and top
            // 582.
            val side = minOf(w, h) * 7 / 10
            val left = (w - side) / 2
            val top = (h - side) / 2
            framingRect = Rect(left, top, left + side, top + side)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Nothing is drawn until the first size change sets the rectangle.
            framingRect?.let { canvas.drawRect(it, paint) }
        }
    }
}
