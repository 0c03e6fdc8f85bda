/*
 * Adds an app lifecycle observer to the shared activity stack when the application starts. The add
 * runs under the list's own lock, so it is serialised with any other code that synchronises on
 * that list.
 */
package team.opay.pay.pakistan.delegate

import android.app.Application

import com.google.auto.service.AutoService

import team.opay.swarmfoundation.frame.ApplicationDelegate

import unnamed.ActivityStack

@AutoService(AppDelegate::class)
open class AppDelegate : ApplicationDelegate() {

    override fun onCreate(application: Application) {
        super.onCreate(application)
        val listeners = ActivityStack.listeners
        synchronized(listeners) {
            listeners.add(AppLifecycleObserver())
        }
    }
}
