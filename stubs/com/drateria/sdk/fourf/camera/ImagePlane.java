// Stand-in for part of the biometrics SDK (its own code can't be had): one plane of a camera image,
// copied out of the image buffer with its strides.
package com.drateria.sdk.fourf.camera;

public class ImagePlane {
    public final byte[] bytes;
    public final int pixelStride;
    public final int rowStride;

    public ImagePlane(byte[] bytes, int pixelStride, int rowStride) {
        this.bytes = bytes;
        this.pixelStride = pixelStride;
        this.rowStride = rowStride;
    }
}
