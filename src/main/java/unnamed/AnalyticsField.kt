package unnamed

/** The short key under which an analytics data generator's value is reported. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY)
annotation class AnalyticsField(val name: String)
