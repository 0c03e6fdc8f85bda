/*
 * Hooks into Application startup to reset ActivityStack and attach the lifecycle tracker.
 */
package team.opay.swarmfoundation.frame

import android.app.Application

import com.google.auto.service.AutoService

import unnamed.ActivityStack

/**
 * AutoService lists this class as a provider of ApplicationDelegate, so a ServiceLoader lookup can
 * find it.
 */
@AutoService(ApplicationDelegate::class)
class CommonApplicationDelegate : ApplicationDelegate() {
    override fun onCreate(application: Application) {
        super.onCreate(application)
        // The stack is cleared before the tracker is registered, so it starts empty before any
        // creation callback arrives.
        ActivityStack.clearActivityStack()
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }
}
