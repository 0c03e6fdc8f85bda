/*
 * LifecycleOwner that also provides a SavedStateRegistry for its saved state.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

import org.jetbrains.annotations.NotNull;

public interface SavedStateOwner extends LifecycleOwner {
    @NotNull
    SavedStateRegistry getSavedStateRegistry();
}
