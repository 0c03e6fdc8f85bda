package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The bindings' child-view lookup under another name: hands on to ViewBindings.findChildViewById. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
