/*
 * Read once from the http.agent system property; when that property is unset the value is an empty
 * string.
 */
package unnamed

/** The User-Agent header value: the system's HTTP agent string. */
object UserAgent {
    val value: String by lazy { System.getProperty("http.agent").orEmpty() }
}
