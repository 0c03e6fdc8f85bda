package team.opay.olog.net

/** The state of one log-service load: still loading, done, or failed. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
