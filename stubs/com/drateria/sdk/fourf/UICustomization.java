// Stand-in for part of the biometrics SDK (its own code can't be had): tints the two layers of the
// 4F result images with the dialog image colours.
package com.drateria.sdk.fourf;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.drateria.sdk.fourf.ui.FaceoffCustomization;

public class UICustomization {
    public static Drawable getImageWithBackgroundColor(Drawable drawable) {
        return tint(drawable, FaceoffCustomization.getDialogImageBackgroundColor());
    }

    public static Drawable getImageWithForegroundColor(Drawable drawable) {
        return tint(drawable, FaceoffCustomization.getDialogImageForegroundColor());
    }

    private static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable result = drawable.mutate();
        result.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return result;
    }
}
