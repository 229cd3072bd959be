/*
 * Base for the XTV Compose screens that logs a screen view every time the fragment resumes, using
 * the subclass's xtvScreenName. It also forwards navigation calls to the hosting activity.
 * popBackStack, navigateTo and finishAfterTransition hard-cast that activity to
 * BaseNavGraphActivity, while showInternalWebView uses a safe cast and does nothing for other
 * activities.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.YettelAppEvent
import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment

abstract class BaseXtvComposeFragment<VM : ViewModel> : BaseComposeFragment<VM>() {

    /**
     * Turned off here because page visits are logged by onResume through sendXtvPageVisitEvent
     * instead.
     */
    override var autoSendPageViewEvent: Boolean = false

    /**
     * When this is null and no name is passed in, no screen-view event is logged.
     */
    abstract var xtvScreenName: XtvScreenName?

    override fun setup(view: View, savedInstanceState: Bundle?) {}

    override fun onViewModelCreated() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen from another one logs the visit
        // again.
        sendXtvPageVisitEvent()
    }

    /** call [popBackStack] function of current activity */
    fun popBackStack() {
        (activity as BaseNavGraphActivity<*, *>).popBackStack()
    }

    /** call [navigateTo] function of current activity */
    fun navigateTo(direction: NavDirections) {
        (activity as BaseNavGraphActivity<*, *>).navigateTo(direction)
    }

    /** call [finishAfterTransition] function of current activity */
    fun finishAfterTransition() {
        (activity as BaseNavGraphActivity<*, *>).finishAfterTransition()
    }

    /**
     * Call [BaseNavGraphActivity.showInternalWebView] function of current activity
     * if the activity is instance of [BaseNavGraphActivity].
     */
    fun showInternalWebView(url:String,needSessionCookies:Boolean = false) {
        (activity as? BaseNavGraphActivity<*, *>)?.showInternalWebView(url,needSessionCookies)
    }

    /** Used to send screen view event for current screen.*/
    fun sendXtvPageVisitEvent(screenName: XtvScreenName? = null) {
        // An explicit argument wins over the fragment's own name; for example,
        // sendXtvPageVisitEvent() with no argument falls back to xtvScreenName.
        val xtvScreenName = screenName ?: this.xtvScreenName

        xtvScreenName?.run {
            // Logs the screen name's value string together with the current activity.
            AnalyticsManager.logScreenViewEvent(activity, value)
        }
    }



    fun sendYettelAppEvent(yettelAppEvent: YettelAppEvent) {
        AnalyticsManager.logAppEvent(yettelAppEvent)
    }
}
