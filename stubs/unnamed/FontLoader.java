// Stand-in for part of the biometrics SDK (its own code can't be had): loads a font resource for the
// 4F screens' custom fonts, handing on to androidx.core's ResourcesCompat.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface loadTypeface(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}
