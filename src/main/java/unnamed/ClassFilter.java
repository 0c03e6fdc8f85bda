/*
 * Guava Predicate whose test depends on kind. Kind 0 accepts top-level ClassPath.ClassInfo
 * entries, and any other value accepts Class objects that are interfaces, so each input must match
 * the kind in use.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class ClassFilter implements Predicate {
    public final int kind;

    public ClassFilter(int kind) {
        this.kind = kind;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            default:
                return ((Class) obj).isInterface();
        }
    }
}
