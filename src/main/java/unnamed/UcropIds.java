/*
 * Holds one int constant. As a compile-time constant, its value is copied into callers when they
 * are compiled.
 */
package unnamed;

public final class UcropIds {

    public static final int ucrop_menu_activity = 0x7f0f0000;
}
