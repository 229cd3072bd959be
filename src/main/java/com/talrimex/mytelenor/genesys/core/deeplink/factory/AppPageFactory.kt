/*
 * Generic contract that turns a deeplink into a page link. It accepts the deeplink
 * contravariantly, and its result may be nullable.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.factory

import com.talrimex.mytelenor.genesys.core.deeplink.AppDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.NavigationLink

interface AppPageFactory<in Deeplink : AppDeeplink, out Page : NavigationLink?> {
    fun create(appDeeplink: Deeplink): Page
}
