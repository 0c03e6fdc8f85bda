/*
 * Being a fun interface, it can be passed as a no-argument lambda.
 */
package unnamed

/** Told when the scanning view could not open the camera. */
fun interface CameraOpenFailedListener {
    fun onCameraOpenFailed()
}
