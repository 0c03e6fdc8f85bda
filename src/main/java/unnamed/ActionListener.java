/*
 * Callback taking a non-null ListSegment of any element type and an int view type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ActionListener {
    
    void onAction(@NotNull ListSegment<?> contentItemView, int viewType);
}
