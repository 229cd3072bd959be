/*
 * Pairs two page builders. A FlutterDeeplink always yields a FlutterNavigationLink. Any
 * AppDeeplink may yield a native activity link, and callers must handle null from that second
 * method.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.factory

import com.talrimex.mytelenor.genesys.core.deeplink.AppDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterNavigationLink
import com.talrimex.mytelenor.genesys.core.deeplink.NativeNavigationLink

interface PageFactoryContainer {
    fun flutterPage(appDeeplink: FlutterDeeplink): FlutterNavigationLink
    fun nativeActivityPage(appDeeplink: AppDeeplink): NativeNavigationLink?
}
