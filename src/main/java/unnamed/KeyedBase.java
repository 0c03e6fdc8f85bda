/*
 * Redeclares Object's equals and hashCode to state the contract for key types.
 */
package unnamed;

/** A value that serves as a key: two keys are the same key when equals says so, and hash alike. */
public interface KeyedBase {
    boolean equals(Object other);

    int hashCode();
}
