/*
 * Holds an image folder path, an application context and a map of image assets for a drawable
 * callback. The constructor makes the folder path end with a slash and takes a context only when
 * the callback is a View, storing null otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageAssetManager {
  public static final Object lock = new Object();
  public final Context context;

  public final String imagesFolder;
  public final Map<String, ImageAsset> imageAssets;


  public ImageAssetManager(Drawable.Callback drawable, String imagesFolder, ImageAssetDelegate delegate,
      Map<String, ImageAsset> imageAssets) {
    // Null or empty folders are kept as they are; "images" becomes "images/", while "images/"
    // stays unchanged.
    if (!TextUtils.isEmpty(imagesFolder)
        && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
      imagesFolder += '/';
    }
    this.imagesFolder = imagesFolder;

    if (drawable instanceof View) {
      context = ((View) drawable).getContext().getApplicationContext();
    } else {
      context = null;
    }

    this.imageAssets = imageAssets;
  }
}
