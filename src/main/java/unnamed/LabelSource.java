/*
 * Extends BaseSource with a single method that returns a String label.
 */
package unnamed;

public interface LabelSource extends BaseSource {
    String getLabel();
}
