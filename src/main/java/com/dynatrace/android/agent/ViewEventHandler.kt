/*
 * Passes each screen name from the view channel to Dynatrace.startView.
 */
package com.dynatrace.android.agent

class ViewEventHandler : ViewPigeon.ViewApi {
    override fun startView(screenName: String) {
        Dynatrace.startView(screenName)
    }
}
