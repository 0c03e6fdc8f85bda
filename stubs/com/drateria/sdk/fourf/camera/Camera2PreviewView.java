// Stand-in for part of the biometrics SDK (its own code can't be had): the texture view that shows
// the Camera2 preview inside the preview holder.
package com.drateria.sdk.fourf.camera;

import android.content.Context;
import android.view.TextureView;

public class Camera2PreviewView extends TextureView {
    public Camera2PreviewView(Context context) {
        super(context);
    }
}
