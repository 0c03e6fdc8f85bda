/*
 * Subclass of HolderBase that declares no members of its own.
 */
package unnamed;

public class BaseHolder extends HolderBase {
}
