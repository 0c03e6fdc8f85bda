/*
 * A final PopupWindow subclass that adds no members of its own.
 */
package unnamed;

import android.widget.PopupWindow;

public final class BubblePopWindow extends PopupWindow {
}
