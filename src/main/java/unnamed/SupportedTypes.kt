/*
 * Lists the type names accepted for getter return values, compared as strings.
 */
package unnamed

/** The getter return types whose values go into an attribute map, by JVM type name. */
object SupportedTypes {
    /**
     * Uses Class.getName() forms: primitives by keyword, boxed types and String fully qualified.
     * So typeNames.contains(method.returnType.name) accepts both int and java.lang.Integer, but
     * not java.util.HashMap, because only the exact java.util.Map name is listed.
     */
    @JvmField
    val typeNames: Set<String> = setOf(
        "int", "short", "byte", "char", "long", "double", "float", "boolean",
        "java.lang.Integer", "java.lang.Short", "java.lang.Byte", "java.lang.Character", "java.lang.Long",
        "java.lang.Double", "java.lang.Float", "java.lang.Boolean", "java.lang.String", "java.util.Map"
    )
}
