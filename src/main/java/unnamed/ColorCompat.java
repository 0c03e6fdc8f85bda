/*
 * Forwards each call unchanged to ContextCompat, which chooses the right platform call for the
 * running API level. Java callers reach all four through one static holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** Colours, drawables and the main executor of a context, on every API level. */
public final class ColorCompat {
    /**
     * Never instantiated; all members are static.
     */
    private ColorCompat() {
    }

    /**
     * Resolves against the context's theme where the platform supports themed colours.
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /**
     * Gives PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
