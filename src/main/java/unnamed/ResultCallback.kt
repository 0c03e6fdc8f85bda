/*
 * One-method interface. The implementer gets the result as raw text and must parse it itself.
 */
package unnamed

/** A screen that takes the page's result data (a JSON object string) and hands it back to its caller. */
interface ResultCallback {
    fun onResultData(data: String)
}
