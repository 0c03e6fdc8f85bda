/*
 * Contract for loading the image at a Uri into either of two views. A plain ImageView takes a
 * Drawable placeholder and one resize value, while a zoomable ImageViewTouch is sized by two
 * dimensions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public interface ImageDisplayer {

    void displayInImageView(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void displayInTouchView(Context context, int maxW, int maxH, ImageViewTouch touchImageView, Uri uri);

    void displayInTouchViewSized(Context context, int resizeX, int resizeY, ImageViewTouch touchImageView, Uri uri);

    void displayInImageViewWithPlaceholder(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
