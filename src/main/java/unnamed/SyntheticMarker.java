/*
 * A type with no instances, usable only as a parameter type.
 */
package unnamed;

/** Marker type of the generated Dagger component constructors; only ever passed as null. */
public final class SyntheticMarker {
    /**
     * Private and never called here, so no instance of this class exists.
     */
    private SyntheticMarker() {
    }
}
