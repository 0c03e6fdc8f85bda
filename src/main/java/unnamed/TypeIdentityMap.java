/*
 * The table holds 1024 buckets and never grows, so chains get longer as entries accumulate; no
 * entry can be removed.
 */
package unnamed;

import java.lang.reflect.Type;

/** Map keyed by type identity, with a fixed number of chained buckets. */
public final class TypeIdentityMap<V> {
  public static final class Node<V> {
    public final Type key;
    public V value;
    public final Node<V> next;

    public Node(Type key, Object value, Node next) {
      this.key = key;
      this.value = (V) value;
      this.next = next;
    }
  }

  public final Node<V>[] buckets;
  public final int mask;

  public TypeIdentityMap() {
    // This has to stay a power of two so that cap - 1 works as a bit mask.
    int cap = 1024;
    this.buckets = new Node[cap];
    this.mask = cap - 1;
  }

  public final V get(Type key) {
    // identityHashCode is used rather than hashCode, so equal but distinct Type objects are stored
    // as separate keys. For example, a hash of 1025 masks to bucket 1.
    int idx = System.identityHashCode(key) & mask;
    Node<V> n = buckets[idx];
    while (n != null) {
      if (key == n.key) {
        return n.value;
      }
      n = n.next;
    }
    // A null result means either that no entry exists or that the stored value is null.
    return null;
  }

  public final void put(Type key, Object value) {
    int idx = System.identityHashCode(key) & mask;
    Node<V> n = buckets[idx];
    while (n != null) {
      if (key == n.key) {
        n.value = (V) value;
        return;
      }
      n = n.next;
    }
    // A new entry is pushed onto the head of its bucket's chain.
    buckets[idx] = new Node(key, value, buckets[idx]);
  }
}
