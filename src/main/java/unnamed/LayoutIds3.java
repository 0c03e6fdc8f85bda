/*
 * Holds one layout resource id, assigned in a static initializer.
 */
package unnamed;

public final class LayoutIds3 {
    public static final int fingerprint_dialog_layout;

    static {
        fingerprint_dialog_layout = 2131558475;
    }
}
