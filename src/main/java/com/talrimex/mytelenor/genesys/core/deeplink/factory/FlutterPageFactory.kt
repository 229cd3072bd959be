/*
 * Narrows the page factory to Flutter deeplinks, with a non-null FlutterNavigationLink as the
 * result type.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.factory

import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterNavigationLink

interface FlutterPageFactory : AppPageFactory<FlutterDeeplink, FlutterNavigationLink>
