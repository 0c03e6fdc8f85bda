/*
 * Collection base whose final size() always delegates to the subclass's getSize().
 */
package unnamed;

import java.util.AbstractCollection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements MappedMarker {
    public abstract int getSize();

    @Override
    public final int size() {
        return this.getSize();
    }
}
