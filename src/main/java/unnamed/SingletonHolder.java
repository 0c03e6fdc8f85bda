/*
 * Exposes one shared instance of this BaseTracker subclass as INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder extends BaseTracker {
	@NotNull
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
