/*
 * Declares a single no-argument setup method, initialize.
 */
package unnamed;

public interface Initializer {
    void initialize();
}
