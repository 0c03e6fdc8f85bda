/*
 * Base type with empty hooks that receives the Application's onCreate and onLowMemory calls.
 */
package team.opay.swarmfoundation.frame

import android.app.Application

import team.opay.KeepNoProguard

open class ApplicationDelegate: KeepNoProguard {

    open fun onCreate(application: Application){}

    open fun onLowMemory(){}

}
