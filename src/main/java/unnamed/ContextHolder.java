/*
 * Mutable holder for one Android Context, which can be replaced later.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
