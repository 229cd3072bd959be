package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkProcessor
import com.talrimex.mytelenor.genesys.core.deeplink.impl.NavigatorHandler
import com.talrimex.mytelenor.genesys.deeplink.WholesaleDeepLinkProcessor
import com.talrimex.mytelenor.genesys.navigation.handler.WholesaleComposeNavigatorHandler

/**
 * Wholesale-specific deep link module.
 * Binds wholesale processor and navigator to the shared deep link infrastructure.
 */
abstract class WholesaleDeepLinkModule {

    /**
     * Code that asks for the shared DeepLinkProcessor type receives the wholesale processor.
     */
    abstract fun bindWholesaleProcessor(impl: WholesaleDeepLinkProcessor): DeepLinkProcessor

    abstract fun bindComposeNavigatorHandler(
        impl: WholesaleComposeNavigatorHandler
    ): NavigatorHandler
}
