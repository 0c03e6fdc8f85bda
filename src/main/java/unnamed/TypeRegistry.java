/*
 * Keeps TypeEntry records, each a from-type, a to-type and a decoder, in buckets named by string
 * keys, remembering the order in which keys were first registered. getOrCreateBucket hands out the
 * live list for a key. getRegisteredTypes walks the buckets in key order and collects distinct
 * to-types. Both methods lock the registry itself.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TypeRegistry {
  public final ArrayList<String> keys = new ArrayList();

  public final HashMap<String, List<TypeEntry<?, ?>>> entries = new HashMap();

  @NonNull
  public synchronized <T, R> ArrayList<Class<R>> getRegisteredTypes(@NonNull Class<T> dataClass, @NonNull Class<R> transcodeClass) {
    ArrayList<Class<R>> result = new ArrayList();
    for (String key : this.keys) {
      List<TypeEntry<?, ?>> bucket = this.entries.get(key);
      if (bucket == null)
        continue;
      for (TypeEntry<?, ?> entry : bucket) {
        // An entry counts when dataClass is its fromType or a subtype and its toType is
        // transcodeClass or a subtype. A toType matched in several buckets is listed once, at its
        // first position.
        if (entry.fromType.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(entry.toType) && !result.contains(entry.toType))
          result.add((Class<R>) entry.toType);
      }
    }
    return result;
  }

  @NonNull
  public synchronized List<TypeEntry<?, ?>> getOrCreateBucket(@NonNull String bucketKey) {
    // A repeated key keeps its original place in keys, so bucket order follows first registration.
    if (!this.keys.contains(bucketKey))
      this.keys.add(bucketKey);
    List<TypeEntry<?, ?>> bucket = this.entries.get(bucketKey);
    if (bucket == null) {
      bucket = new ArrayList();
      this.entries.put(bucketKey, bucket);
    }
    return bucket;
  }

  public static final class TypeEntry<T, R> {
    public final Class<T> fromType;

    public final Class<R> toType;

    public final ResourceDecoder<T, R> decoder;

    public TypeEntry(@NonNull Class<T> fromType, @NonNull Class<R> toType, ResourceDecoder<T, R> decoder) {
      this.fromType = fromType;
      this.toType = toType;
      this.decoder = decoder;
    }
  }
}
