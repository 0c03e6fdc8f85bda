package unnamed

/** Leaves a data generator's getter out of its attribute map. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class AttrIgnore
