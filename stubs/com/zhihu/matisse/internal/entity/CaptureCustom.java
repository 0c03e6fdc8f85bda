// Stand-in for Matisse's CaptureCustom (com.zhihu.android:matisse is not served): the camera screen's
// options passed as an intent extra; backPosition says where the back button sits.
package com.zhihu.matisse.internal.entity;

import java.io.Serializable;

public class CaptureCustom implements Serializable {
    private int backPosition;

    public int getBackPosition() {
        return backPosition;
    }

    public void setBackPosition(int backPosition) {
        this.backPosition = backPosition;
    }
}
