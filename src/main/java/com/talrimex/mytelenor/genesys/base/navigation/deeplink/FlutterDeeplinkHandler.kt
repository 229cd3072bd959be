/*
 * Decides whether a link is a deeplink by passing it through the core processor. If the processor
 * accepts the link, a new session with the caller's flags is set and the processed link is routed.
 * The method returns true whenever the processor accepts, whatever navigate returns.
 */
package com.talrimex.mytelenor.genesys.base.navigation.deeplink

import com.talrimex.mytelenor.genesys.app.YtelApp
import com.talrimex.mytelenor.genesys.base.navigation.Navigator

class FlutterDeeplinkHandler(navigator: Navigator) {

    /**
     * One loader per handler; each accepted link replaces the session left by the previous one.
     */
    private var deeplinkRouter = DeeplinkRouteLoader(navigator)

    fun parseLinkIfDeepLink(link: String?, passSessionCookies: Boolean = false, addToBackStack: Boolean = false) : Boolean {
        if (link != null) {
            val processedLink = YtelApp.instance.coreDeepLinkProcessor.process(link)

            if (processedLink != null) {
                deeplinkRouter.prepareNavigationSession(
                    deeplinkRouteSession = DeeplinkRouteLoader.DeeplinkRouteSession(
                        passSessionCookies = passSessionCookies,
                        addToBackStack = addToBackStack
                    )
                )
                // navigate passes the processed link through the core processor a second time.
                deeplinkRouter.navigate(deeplink = processedLink)
                return true
            }
        }
        return false

    }
}
