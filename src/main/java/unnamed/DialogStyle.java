/*
 * Defaults holds one shared instance, created when Defaults is first loaded.
 */
package unnamed;

/** The look of the dialogs DialogManager shows; Defaults.style is the one it starts with. */
public final class DialogStyle {
    public static final class Defaults {
        public static final DialogStyle style = new DialogStyle();
    }
}
