/*
 * Stores the incoming JS request on the fragment as currentJsData, then runs the fragment's
 * calendar permission check.
 */
package com.obtavio.webview

class CalendarEventCallback2(
    private val fragment: WebFoundationFragment<*>,
) : (WebFoundationJsData) -> Unit {
    override fun invoke(it: WebFoundationJsData) {
        fragment.currentJsData = it
        WebFoundationFragment.checkCalendarPermission(fragment)
    }
}
