/*
 * Passes each emitted deep link, which may be null, to the main activity's deep link parser, then
 * tells the loader to clear its processed deep link.
 */
package com.talrimex.mytelenor.genesys

import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerLoader
import kotlinx.coroutines.flow.FlowCollector

internal object AppsFlyerDeeplinkCollector : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        MainActivityDeepLinkHandler.parseLinkIfDeepLink(value)
        AppsFlyerLoader.clearProcessedDeeplink()
    }
}
