/*
 * Receives the outcome of an image compression for a web fragment's file chooser. A compressed
 * file is logged, and it is passed as a file Uri to the stored function only when its name maps to
 * an image/ content type. On failure, the error is logged and the fragment's file chooser is
 * cancelled. onStart does nothing.
 */
package unnamed;

import android.net.Uri;

import com.obtavio.webview.WebFoundationFragment;

import java.io.File;
import java.net.URLConnection;

import kotlin.jvm.functions.Function1;
import team.opay.olog.OLogger;

public final class ImageCompressCallback2 implements ImageCompressListener {
    public final Function1 callback;
    public final WebFoundationFragment fragment;

    public ImageCompressCallback2(WebFoundationFragment webFoundationFragment, Function1 function1) {
        this.fragment = webFoundationFragment;
        this.callback = function1;
    }

    @Override
    public final void onCompressed(File file) {
        // A null file leads to neither a callback nor a cancellation.
        if (file != null) {
            OLogger oLogger = OLogger.INSTANCE;
            OLogger.debug("image-handle", CommonUtils2.newBuilderWithString("\u538b\u7f29\u540e\u7684\u56fe\u7247\u5730\u5740->").append(file.getAbsolutePath()).toString());
            WebFoundationFragment webFoundationFragment = this.fragment;
            int i = WebFoundationFragment.sharedState;
            webFoundationFragment.getClass();
            // The type is guessed from the file name alone through the platform file name map, so
            // a name without a known extension gives null and no callback.
            String contentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
            WebFoundationFragment webFoundationFragment2 = this.fragment;
            Function1 function1 = this.callback;
            webFoundationFragment2.getClass();
            if (contentTypeFor != null) {
                // Exceptions from the type check or the callback are printed and not rethrown.
                try {
                    if (kotlin.text.d.q(contentTypeFor, "image/", false)) {
                        function1.invoke(Uri.fromFile(file));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        OLogger oLogger = OLogger.INSTANCE;
        OLogger.debug("image-handle", "compress error->" + th);
        WebFoundationFragment webFoundationFragment = this.fragment;
        int i = WebFoundationFragment.sharedState;
        webFoundationFragment.cancelFileChooser2();
    }

    @Override
    public final void onStart() {
    }
}
