/*
 * Holds a ContentResolver taken from the given Context at construction.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverHolder {
  public ContentResolver resolver;

  public ContentResolverHolder(Context context) {
    resolver = context.getContentResolver();
  }
}
