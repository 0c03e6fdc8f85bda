package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The bindings' child-view lookup under its short name: hands on to ViewBindings.findChildViewById. */
public final class fr {
    private fr() {
    }

    public static View m(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
