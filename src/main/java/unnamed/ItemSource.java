/*
 * Positional read access: an item count and the item at a given position.
 */
package unnamed;

public interface ItemSource<T> {
    
    int getCount();
    
    T getItem(int position);
}
