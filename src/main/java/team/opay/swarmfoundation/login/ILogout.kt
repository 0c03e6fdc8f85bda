/*
 * Contract for logging the user out, given the activity it starts from.
 */
package team.opay.swarmfoundation.login

import android.app.Activity

import team.opay.KeepNoProguard

interface ILogout : KeepNoProguard {
    fun logout(activity: Activity)
}
