/*
 * Cache key whose equality and digest both come from the wrapped object; the digest is fed the
 * bytes of the object's toString in CacheKey.CHARSET.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link CacheKey} that wraps an object and delegates equals and hashCode to it.
 */
public final class ObjectKey implements CacheKey {
    public final Object key;

    public ObjectKey(@NonNull Object object) {
        AppUtils.checkNotNull(object);
        this.key = object;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{"
                + "object=" + key
                + '}';
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        // Objects that are equal but give different toString text produce different digests, so
        // the wrapped type's toString must agree with its equals.
        messageDigest.update(key.toString().getBytes(CacheKey.CHARSET));
    }
}
