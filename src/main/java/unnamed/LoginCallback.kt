package unnamed

/** Told the token of each successful log-service login. */
interface LoginCallback {
    fun onLoginSuccess(token: String)
}
