package team.opay.swarmfoundation.login

import team.opay.KeepNoProguard

/** Told when a login the user started ends: logged in or cancelled. */
interface ILoginListener : KeepNoProguard {
    fun onSuccess()

    fun onCancel()
}
