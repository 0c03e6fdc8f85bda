/*
 * Marker interface: an Android Menu type that declares no extra methods.
 */
package unnamed;

import android.view.Menu;

public interface MenuWrapper extends Menu {
}
