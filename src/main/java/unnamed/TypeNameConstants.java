/*
 * Lists the eight primitive type names plus java.lang.String and java.util.Map as one list of
 * names.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TypeNameConstants {
    @NotNull
    public static final List<String> supportedTypeNames = CollectionUtils.listOf(new String[]{"byte", "short", "char", "int", "long", "float", "double",
            "boolean", "java.lang.String", "java.util.Map"});
}
