/*
 * Converts a FlutterDeeplink into a FlutterNavigationLink for the Flutter side. The link's value
 * becomes a slash-prefixed path in the page's FragmentData, while the page's other two arguments
 * are always null and false.
 */
package com.talrimex.mytelenor.genesys.base.navigation.page

import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterNavigationLink
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterPage
import com.talrimex.mytelenor.genesys.core.deeplink.factory.FlutterPageFactory

object FlutterPageFactoryImpl : FlutterPageFactory {
    override fun create(appDeeplink: FlutterDeeplink): FlutterNavigationLink {
        // For example, a deeplink value "profile" produces deepLink "/profile".
        return FlutterNavigationLink(
            appPage = FlutterPage(
                fragmentData = FragmentData(
                    deepLink = "/${appDeeplink.value}"
                ),
                null,
                false
            )
        )
    }
}
