/*
 * Entry point that starts a login flow from an activity with a target URL.
 */
package team.opay.swarmfoundation.login

import android.app.Activity

import team.opay.KeepNoProguard

interface ILogin : KeepNoProguard {
    fun startLogin(activity: Activity, targetLauncherUrl: String)
}
