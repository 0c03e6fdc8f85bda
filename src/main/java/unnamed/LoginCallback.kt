/*
 * One callback per success; implementers decide where the token goes.
 */
package unnamed

/** Told the token of each successful login of the log module. */
interface LoginCallback {
    fun onLoginSuccess(token: String)
}
