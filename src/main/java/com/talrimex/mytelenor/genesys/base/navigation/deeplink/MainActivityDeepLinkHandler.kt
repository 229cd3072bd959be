/*
 * Turns incoming link strings into in-app navigation: links on the operator web host are rewritten
 * to the app scheme, trimmed, passed through the app's core deep link processor, and the resulting
 * path is handed to a DeeplinkRouteLoader. init must run first to give the router its Navigator;
 * until then the null-safe router calls do nothing.
 */
package com.talrimex.mytelenor.genesys.base.navigation.deeplink

import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import timber.log.Timber
import com.talrimex.mytelenor.genesys.app.YtelApp
import com.talrimex.mytelenor.genesys.base.navigation.Navigator

object MainActivityDeepLinkHandler : LifecycleObserver {

    /**
     * Null until init is called; replaced on each later init call.
     */
    private var deeplinkRouter: DeeplinkRouteLoader? = null

    fun init(navigator: Navigator) {
        deeplinkRouter = DeeplinkRouteLoader(navigator)
    }

    internal fun parseLinkIfDeepLink(
        link: String?,
        passSessionCookies: Boolean = false,
        addToBackStack: Boolean = false

    ): Boolean {
        // Returns true only when the rewritten link is non-null and the core processor returns a
        // non-null path; otherwise nothing is navigated and false is returned.
        processDynamicLink(link)?.trim()?.let { deeplinkPath ->
            YtelApp.instance.coreDeepLinkProcessor.process(deeplinkPath)?.let { urlPath ->
                Timber.tag("TAG").d(urlPath)
                val session = DeeplinkRouteLoader.DeeplinkRouteSession(
                    passSessionCookies = passSessionCookies,
                    addToBackStack = addToBackStack
                )
                // The session is set before navigate so that this navigation uses these cookie and
                // back stack flags.
                deeplinkRouter?.prepareNavigationSession(session)
                deeplinkRouter?.navigate(urlPath)
                return true
            }
        }
        return false
    }


    internal fun parseLinkIfVideoLink(link: String?): String? {
        link?.let {
            val urlLink = Uri.parse(it)
            val host = urlLink.authority
            val path = urlLink.path
            if (host?.equals("video", true) == true && path != null) {
                val videoId = path.drop(1)
                return videoId
            }
        }
        return null
    }

    fun processDynamicLink(dataString: String?): String? {
        /*
        * Hardcoded web links of the form "<web host>/<<deep link>>" are rewritten
        * to the app's deep link scheme so the <<deep link>> can be routed in-app.
        */
        return if(dataString?.contains("https://app.operator.example/") == true){
            dataString.replace("https://app.operator.example/","selfcareapp://")
        } else {
            dataString
        }
    }
    const val URL_SHCEME_HTTPS = "https://"
    const val URL_SHCEME_HTTP = "http://"
    const val REDIRECT_LEVEL = "redirect_level"
    const val REDIRECT_URL = "redirect_url"
    const val LINK_OPENER = "link_opener"

}
