/*
 * Delivers a retrieved Typeface to the font callback of the stored holder, cast to
 * FontLoader.Request, and does nothing when that callback is null.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackRunnable implements Runnable {
    public final MediaCalendarHelper holder;
    public final Typeface typeface;

    public TypefaceCallbackRunnable(MediaCalendarHelper holder, Typeface typeface) {
        this.holder = holder;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        MediaCalendarHelper helper = this.holder;
        Typeface retrieved = this.typeface;
        // The holder is declared as MediaCalendarHelper but cast to FontLoader.Request, so run
        // throws ClassCastException for any holder that is not such a request.
        FontResources.FontCallback callback = ((FontLoader.Request) helper).fontCallback;
        if (callback != null) {
            callback.onFontRetrieved(retrieved);
        }

    }
}
