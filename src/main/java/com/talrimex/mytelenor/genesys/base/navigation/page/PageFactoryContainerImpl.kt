/*
 * Routes deeplinks to the two page factories. Flutter deeplinks go to FlutterPageFactoryImpl,
 * which must return a link, and all others go to NativePageFactoryImpl, which may return null.
 */
package com.talrimex.mytelenor.genesys.base.navigation.page

import com.talrimex.mytelenor.genesys.core.deeplink.AppDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterNavigationLink
import com.talrimex.mytelenor.genesys.core.deeplink.NativeNavigationLink
import com.talrimex.mytelenor.genesys.core.deeplink.factory.PageFactoryContainer

class PageFactoryContainerImpl : PageFactoryContainer {
    override fun flutterPage(appDeeplink: FlutterDeeplink): FlutterNavigationLink {
        return FlutterPageFactoryImpl.create(appDeeplink)
    }

    /**
     * Passes through NativePageFactoryImpl's null unchanged, so callers must handle it.
     */
    override fun nativeActivityPage(appDeeplink: AppDeeplink): NativeNavigationLink? {
        return NativePageFactoryImpl.create(appDeeplink)
    }
}
