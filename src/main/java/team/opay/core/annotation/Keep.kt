package team.opay.core.annotation

/** Marks a declaration that code shrinking must keep. */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR
)
annotation class Keep
