/*
 * Immutable enabled flag; the two-argument constructor discards its int argument.
 */
package unnamed;

public final class ToggleOption {
    public final boolean enabled;

    public ToggleOption(boolean enabled) {
        this.enabled = enabled;
    }

    public ToggleOption(boolean enabled, int ignored) {
        this.enabled = enabled;
    }
}
