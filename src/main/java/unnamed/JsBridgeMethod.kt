package unnamed

/**
 * Marks a method of a web delegate (IWebDelegate) as the handler of the page's bridge functions
 * named in value; WebDelegateDispatcher finds it by reflection and calls it with the event data.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class JsBridgeMethod(vararg val value: String)
