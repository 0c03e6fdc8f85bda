package unnamed

/**
 * Names the attribute a data generator's getter reports: name is the key in the attribute map,
 * propName the field read from a LiveData value that is not a simple type.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class AttrField(val name: String = "", val propName: String = "")
