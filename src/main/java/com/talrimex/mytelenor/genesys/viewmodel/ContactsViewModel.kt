/*
 * Handles the contact screen's buttons. Each action opens a link taken from RemoteConfigManager,
 * places a customer service call or starts the map activity, and then logs a ButtonClickEvent
 * carrying the button's text. All navigation goes through the injected navigation manager. Config
 * values are read on each call, and nothing is cached here.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.CallCCHelpEvent
import com.talrimex.mytelenor.genesys.base.navigation.BaseNavigationManager
import com.talrimex.mytelenor.genesys.controller.map.MapViewActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

class ContactsViewModel(
    private val context: Context,
    private val navigationManager: BaseNavigationManager<*, *>
) : ViewModel() {

    fun appointmentButtonAction(buttonText: String) {
        // The browser is opened from the callback, using the link and open type that config
        // supplies; the cookie flag comes from that open type.
        RemoteConfigManager.getAppointmentLinkAndRedirectLevel().getOpenTypeAndLink { openType, link ->
            navigationManager.navigateToBrowser(
                link,
                null,
                openType.isCustomCookiesNeeded
            )
        }
        // This runs outside the callback, so the click is logged once getOpenTypeAndLink returns,
        // whether or not the callback has run yet.
        logButtonAction(buttonText)
    }

    fun callCenterButtonAction(buttonText: String) {
        // The help event is logged before the call is attempted, so it is recorded even when the
        // call fails.
        AnalyticsManager.logAppEvent(CallCCHelpEvent())
        try {
            Util.makeCustomerServiceCall(context)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                getLocalizedString(R.string.general_error_message),
                Toast.LENGTH_LONG
            ).show()
        }
        logButtonAction(buttonText)
    }

    fun faqButtonAction(buttonText: String) {
        // Unlike the appointment link, the FAQ link opens in the in-app web view, passed as a deep
        // link.
        RemoteConfigManager.getFAQLinkAndRedirectLevel().getOpenTypeAndLink { openType, link ->
            navigationManager.showInternalWebView(
                FragmentData(deepLink = link),
                customCookiesNeeded = openType.isCustomCookiesNeeded
            )
        }
        logButtonAction(buttonText)
    }

    /**
     * This is a getter, so the config value is read again on every access.
     */
    val isVideoChatVisible: Boolean
        get() = RemoteConfigManager.getVideoChatContactsVisible()

    fun phoneBookButtonAction(buttonText: String) {
        RemoteConfigManager.getPhoneBookLinkAndRedirectLevel().getOpenTypeAndLink { openType, link ->
            navigationManager.showInternalWebView(
                FragmentData(deepLink = link),
                customCookiesNeeded = openType.isCustomCookiesNeeded
            )
        }
        logButtonAction(buttonText)
    }

    fun shopFinderButtonAction(buttonText: String) {
        val intent = Intent(context, MapViewActivity::class.java)
        navigationManager.showFullscreenView(intent, 8)
        logButtonAction(buttonText)
    }

    private fun logButtonAction(buttonName: String) {
        AnalyticsManager.logAppEvent(ButtonClickEvent(buttonName))
    }

}
