/*
 * Holds one mutable, untyped list of items that starts empty for each instance.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class EventList {

    @NotNull
    public final ArrayList items;

    public EventList() {
        this.items = new ArrayList();
    }


}
