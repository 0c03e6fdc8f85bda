/*
 * Result-callable interface with nine parameter types and result R; it adds no members.
 */
package unnamed;

public interface Function9Result<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>
        extends ResultCallable<R> {
}
