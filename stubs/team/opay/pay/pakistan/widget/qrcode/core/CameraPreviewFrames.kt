// Stand-in for the device camera: there is no camera here, so preview frames come from whoever
// calls deliver() (a test or a harness), and they reach the scanning view that is open.
package team.opay.pay.pakistan.widget.qrcode.core

object CameraPreviewFrames {
    interface FrameCallback {
        fun onPreviewFrame(data: ByteArray, width: Int, height: Int)
    }

    @Volatile
    private var current: FrameCallback? = null

    /** Opens the camera for callback; always succeeds. */
    fun open(callback: FrameCallback): Boolean {
        current = callback
        return true
    }

    fun close(callback: FrameCallback) {
        if (current === callback) current = null
    }

    /** Supplies one NV21 preview frame to the open scanning view; false when none is open. */
    fun deliver(data: ByteArray, width: Int, height: Int): Boolean {
        val callback = current ?: return false
        callback.onPreviewFrame(data, width, height)
        return true
    }
}
