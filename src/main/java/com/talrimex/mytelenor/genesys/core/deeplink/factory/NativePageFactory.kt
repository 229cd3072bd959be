/*
 * Page factory that accepts any AppDeeplink and returns a NavigationLink, which may be null.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.factory

import com.talrimex.mytelenor.genesys.core.deeplink.AppDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.NavigationLink

interface NativePageFactory : AppPageFactory<AppDeeplink, NavigationLink?>
