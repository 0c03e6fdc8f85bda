package unnamed;

import androidx.viewbinding.ViewBinding;

/** The view-binding type under the name some binding classes use (a ViewBinding, so it fits every binding bound). */
public interface LayoutBinding extends ViewBinding {
}
