/*
 * A log-service load passes through three states: loading, then success or error.
 */
package team.opay.olog.net

/** Where a log-service load stands. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
