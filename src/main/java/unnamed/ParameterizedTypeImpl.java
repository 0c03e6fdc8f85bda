/*
 * Value implementation of java.lang.reflect.ParameterizedType that stores the owner, the raw type
 * and the type arguments as given and returns them unchanged. equals and hashCode compare all
 * three parts and allow null in each, so two instances built separately for the same generic type
 * match as map keys.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type[] typeArguments;
    public final Type ownerType;
    public final Type rawType;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type[] typeArguments) {
        this.typeArguments = typeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns the stored array itself, so a caller that writes into it changes this object's
        // equality and hash.
        return typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires exactly the same class, so a JDK-built ParameterizedType with identical parts
        // is not equal to this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ParameterizedTypeImpl that = (ParameterizedTypeImpl) object;

        if (!Arrays.equals(typeArguments, that.typeArguments)) {
            return false;
        }
        if (ownerType != null ? !ownerType.equals(that.ownerType) : that.ownerType != null) {
            return false;
        }
        return rawType != null ? rawType.equals(that.rawType) : that.rawType == null;
    }

    @Override
    public final int hashCode() {
        // Combines the parts with multiplier 31. With all three null the result is 0. With only a
        // raw type of hash h, it is 31*(31*0+0)+h = h.
        int result = typeArguments != null ? Arrays.hashCode(typeArguments) : 0;
        result = 31 * result + (ownerType != null ? ownerType.hashCode() : 0);
        result = 31 * result + (rawType != null ? rawType.hashCode() : 0);
        return result;
    }
}
