// Stand-in for part of the biometrics SDK (its own code can't be had): its drawable loader, handing
// on to androidx.core's ResourcesCompat.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(res, id, theme);
        }
    }
}
