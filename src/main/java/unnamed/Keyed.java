/*
 * Marker interface that adds no members to KeyedBase.
 */
package unnamed;

public interface Keyed extends KeyedBase {}
