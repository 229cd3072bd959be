/*
 * Collects the loader's AppsFlyer deep link flow, handing every value to
 * AppsFlyerDeeplinkCollector for parsing and clearing.
 */
package com.talrimex.mytelenor.genesys

import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerLoader

internal suspend fun observeAppsFlyerSpecificDeeplink() {
    AppsFlyerLoader.flowAppsFylerSpecificDeeplink.collect(AppsFlyerDeeplinkCollector)
}
