/*
 * Two argument-free callbacks, so a listener learns only which of the two events happened.
 */
package team.opay.swarmfoundation.login

import team.opay.KeepNoProguard

/** Hears the app's login state: a completed login, or the session ended by logout. */
interface ILoginListener : KeepNoProguard {
    fun onSuccess()
    fun onCancel()
}
